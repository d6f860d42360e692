/*
 * Defines the mod's ingredient items as static fields and publishes them. Most fields carry food
 * settings built through a class_4174.class_4175 chain that sets two numbers and attaches status
 * effects. The fields are constructed when the class initializes, and the crop-backed items read
 * their ModCrops block at that moment. registerIngredients then adds each already-built object to
 * the class_7923.field_41178 registry under a "food-in-wild:" id and places it in an item group.
 */
package com.norneren.item;

import com.norneren.block.crops.ModCrops;
import com.norneren.effect.ModEffects;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Holds only static state; nothing here is instantiated.
 */
public class Ingredients {
    /**
     * Both effects use amplifier 1, where every other item uses 0, and the first food number is
     * negative (-2). The durations work out to 6 * 50 = 300 and 12 * 50 = 600.
     */
    public static final class_1792 DECAY_ESSENCE = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(-2).method_19237(0.1f)
            .method_19239(new class_1293(class_1294.field_5920, 6 * 50, 1), 1f)
            .method_19239(new class_1293(ModEffects.CORRUPTION, 12 * 50, 1), 1f)
            .method_19242()));
    /**
     * Built with default settings and no food component, so SALT is a plain item.
     */
    public static final class_1792 SALT = new class_1792(new class_1792.class_1793());
    /**
     * Built as class_1798 with ModCrops.GINGER_BLOCK, which ties the item to that crop block.
     * SPICY lasts 10 * 20 = 200, and its float is 0.5 where CHILI_PEPPER uses 1.
     */
    public static final class_1792 GINGER = new class_1798(ModCrops.GINGER_BLOCK, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(1f)
            .method_19239(new class_1293(ModEffects.SPICY, 10 * 20, 0), 0.5f)
            .method_19242()));
    /**
     * A plain class_1792 with no block attached. The crop block is carried by CHILI_PEPPER_SEED
     * instead.
     */
    public static final class_1792 CHILI_PEPPER = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(1f)
            .method_19239(new class_1293(ModEffects.SPICY, 10 * 20, 0), 1f)
            .method_19242()));
    /**
     * Has no food settings; the only thing it carries is the link to the crop block.
     */
    public static final class_1792 CHILI_PEPPER_SEED = new class_1798(ModCrops.CHILI_PEPPER_BLOCK, new class_1792.class_1793());
    public static final class_1792 RAPESEED = new class_1798(ModCrops.RAPESEED_PLANT_BLOCK, new class_1792.class_1793());
    /**
     * Same food values and effect as GINGER, backed by its own crop block.
     */
    public static final class_1792 GARLIC = new class_1798(ModCrops.GARLIC_BLOCK, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(1f)
            .method_19239(new class_1293(ModEffects.SPICY, 10 * 20, 0), 0.5f)
            .method_19242()));
    /**
     * Identical to GARLIC except the SPICY float drops to 0.3.
     */
    public static final class_1792 ONION = new class_1798(ModCrops.ONION_BLOCK, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(1f)
            .method_19239(new class_1293(ModEffects.SPICY, 10 * 20, 0), 0.3f)
            .method_19242()));
    /**
     * Not tied to a block. It swaps SPICY for APPETITE_BOOST, lasting 30 * 20 = 600, with float 1.
     */
    public static final class_1792 SUGAR_GARLIC = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(1f)
            .method_19239(new class_1293(ModEffects.APPETITE_BOOST, 30 * 20, 0), 1f)
            .method_19242()));
    /**
     * Compared with GARLIC, the first number halves to 1 and SPICY shortens to 5 * 20 = 100.
     */
    public static final class_1792 MINCED_GARLIC = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(1f)
            .method_19239(new class_1293(ModEffects.SPICY, 5 * 20, 0), 0.5f)
                    .method_19240() // always edible
            .method_19242()));
    /**
     * Mirrors MINCED_GARLIC, but its SPICY float is 1 where MINCED_GARLIC uses 0.5.
     */
    public static final class_1792 CHILI_PEPPER_POWDER = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(1f)
            .method_19239(new class_1293(ModEffects.SPICY, 5 * 20, 0), 1f)
                    .method_19240() // always edible
            .method_19242()));
    /**
     * Has the largest values in the class, 8 and 12.8, plus two effects, each with float 1.
     */
    public static final class_1792 SALT_PORK = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(8).method_19237(12.8f)
            .method_19239(new class_1293(ModEffects.APPETITE_BOOST, 30 * 20, 0), 1f)
            .method_19239(new class_1293(class_1294.field_5907, 15 * 20, 0), 1f)
            .method_19242()));
    /**
     * A food component with no effects attached.
     */
    public static final class_1792 CHEESE = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(1f)
            .method_19242()));

    /**
     * Handles items in consecutive pairs: each one is first registered by id, then given to a
     * group. The lambda passed to modifyEntriesEvent only captures the field and runs when that
     * group's entries are built. Adding an ingredient therefore needs a new field plus a matching
     * pair of calls here.
     */
    public static void registerIngredients() {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:decay_essence"), DECAY_ESSENCE);
        // Group field_41062 receives only DECAY_ESSENCE and SALT.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {entries.method_45421(DECAY_ESSENCE);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:salt"), SALT);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {entries.method_45421(SALT);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:ginger"), GINGER);
        // Group field_41061 holds the edible ingredients, from GINGER through CHEESE.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {entries.method_45421(GINGER);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:chili_pepper"), CHILI_PEPPER);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {entries.method_45421(CHILI_PEPPER);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:chili_pepper_seed"), CHILI_PEPPER_SEED);
        // Group field_40743 receives only CHILI_PEPPER_SEED and RAPESEED.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {entries.method_45421(CHILI_PEPPER_SEED);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:rapeseed"), RAPESEED);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {entries.method_45421(RAPESEED);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:garlic"), GARLIC);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {entries.method_45421(GARLIC);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:onion"), ONION);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {entries.method_45421(ONION);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:sugar_garlic"), SUGAR_GARLIC);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {entries.method_45421(SUGAR_GARLIC);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:minced_garlic"), MINCED_GARLIC);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {entries.method_45421(MINCED_GARLIC);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:chili_pepper_powder"), CHILI_PEPPER_POWDER);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {entries.method_45421(CHILI_PEPPER_POWDER);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:salt_pork"), SALT_PORK);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {entries.method_45421(SALT_PORK);});
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:cheese"), CHEESE);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {entries.method_45421(CHEESE);});
    }
}
