/*
 * Builds the mod's crop blocks, sets composting chances for their produce and seed items, and
 * registers the blocks under food-in-wild ids. Six crops are AbstractModCropBlock instances, each
 * given an item supplier. Rice uses its own RiceBlock and copies the same base block's settings as
 * the rapeseed plant. The composting entries refer to items from Ingredients and ModItems, so
 * those items must already exist when register() runs.
 */
package com.norneren.block.crops;

import com.norneren.item.Ingredients;
import com.norneren.item.ModItems;

import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModCrops {
    /**
     * Each crop copies an existing class_2246 block's settings through method_9630. The second
     * argument gives AbstractModCropBlock its item, read once the item classes have built it.
     */
    public static final class_2248 GINGER_BLOCK = new AbstractModCropBlock(class_4970.class_2251.method_9630(class_2246.field_10609),() -> Ingredients.GINGER);
    public static final class_2248 CHILI_PEPPER_BLOCK = new AbstractModCropBlock(class_4970.class_2251.method_9630(class_2246.field_10341), () -> Ingredients.CHILI_PEPPER);
    public static final class_2248 RAPESEED_PLANT_BLOCK = new AbstractModCropBlock(class_4970.class_2251.method_9630(class_2246.field_10293),() -> Ingredients.RAPESEED);

    public static final class_2248 GARLIC_BLOCK = new AbstractModCropBlock(class_4970.class_2251.method_9630(class_2246.field_10609),() -> Ingredients.GARLIC);
    public static final class_2248 ONION_BLOCK = new AbstractModCropBlock(class_4970.class_2251.method_9630(class_2246.field_10609),() -> Ingredients.ONION);
    /**
     * Unlike the others, the cabbage crop's supplier returns the cabbage seed rather than its
     * produce, CABBAGE_LEAVE.
     */
    public static final class_2248 CABBAGE_BLOCK = new AbstractModCropBlock(class_4970.class_2251.method_9630(class_2246.field_10609),() -> ModItems.CABBAGE_SEED);
    /**
     * RiceBlock takes no item supplier; its growth and support rules are in that class.
     */
    public static final class_2248 RICE_BLOCK = new RiceBlock(class_4970.class_2251.method_9630(class_2246.field_10293));

    /**
     * Adds the composting values first, then registers the blocks; each block is registered once
     * under its own id.
     */
    public static void register(){
        // A chance is a fraction from 0 to 1. At 0.65, roughly 65 of every 100 ginger items put
        // into a composter raise its level.
        CompostingChanceRegistry.INSTANCE.add(Ingredients.GINGER,0.65F);
        CompostingChanceRegistry.INSTANCE.add(Ingredients.CHILI_PEPPER,0.65F);
        // Seeds get the lower 0.3, so about 30 of every 100 raise the level.
        CompostingChanceRegistry.INSTANCE.add(Ingredients.CHILI_PEPPER_SEED,0.3F);
        CompostingChanceRegistry.INSTANCE.add(Ingredients.RAPESEED,0.3F);

        CompostingChanceRegistry.INSTANCE.add(Ingredients.GARLIC,0.65F);
        CompostingChanceRegistry.INSTANCE.add(Ingredients.ONION,0.65F);
        CompostingChanceRegistry.INSTANCE.add(ModItems.CABBAGE_LEAVE,0.65F);
        CompostingChanceRegistry.INSTANCE.add(ModItems.CABBAGE_SEED,0.3F);
        // Rice counts as produce and gets 0.65.
        CompostingChanceRegistry.INSTANCE.add(ModItems.RICE,0.65F);

        // The ids are namespaced food-in-wild; the cabbage block, for example, is registered as
        // food-in-wild:cabbage.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:ginger"), GINGER_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:chili_pepper"), CHILI_PEPPER_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:rapeseed_plant"), RAPESEED_PLANT_BLOCK);

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:garlic"), GARLIC_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:onion"), ONION_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:cabbage"), CABBAGE_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:rice"), RICE_BLOCK);
    }
}
