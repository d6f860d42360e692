/*
 * Builds four barbecue foods as static constants through BarbecueItem.Builder when the class
 * loads. register() then adds each one to the game's item registry under the food-in-wild
 * namespace and adds it to one creative item group through a Fabric event. The constants exist as
 * soon as the class loads, but they only become game items once register() runs. So register() has
 * to be called during mod initialisation, before anything looks the items up by id.
 */
package com.norneren.item;

import com.norneren.effect.ModEffects;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class BarbecueItems {
    /**
     * Grilled undead skewers pass 600 to maxCookTime, while the other three pass 400. Only this
     * one and grilled garlic attach a status effect, each with probability 1.0.
     */
    public static final class_1792 GRILLED_UNDEAD_SKEWERS = new BarbecueItem.Builder()
            .maxCookTime(600)
            .baseNutrition(4)
            .cookingNutritionModifier(1)
            .baseSaturation(2.0f)
            .StatusEffect(new class_1293(ModEffects.MASTER_OF_UNDEAD, 1200, 1), 1.0f)
            .build();
    public static final class_1792 MUTTON_SKEWERS = new BarbecueItem.Builder()
            .maxCookTime(400)
            .baseNutrition(6)
            .cookingNutritionModifier(2)
            .baseSaturation(4.0f)
            .build();
    public static final class_1792 GRILLED_GARLIC = new BarbecueItem.Builder()
            .maxCookTime(400)
            .baseNutrition(4)
            .cookingNutritionModifier(1)
            .baseSaturation(2.0f)
            .StatusEffect(new class_1293(ModEffects.APPETITE_BOOST, 600, 0), 1.0f)
            .build();
    public static final class_1792 GRILLED_ONION_PORKCHOP = new BarbecueItem.Builder()
            .maxCookTime(400)
            .baseNutrition(6)
            .cookingNutritionModifier(2)
            .baseSaturation(4.0f)
            .build();

    /**
     * Each item is registered and then gets its own group listener, so adding an item means
     * repeating both lines with a new id.
     */
    public static void register() {
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:grilled_undead_skewers", GRILLED_UNDEAD_SKEWERS);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(GRILLED_UNDEAD_SKEWERS));
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:mutton_skewers", MUTTON_SKEWERS);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(MUTTON_SKEWERS));
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:grilled_garlic", GRILLED_GARLIC);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(GRILLED_GARLIC));
        class_2378.method_10226(class_7923.field_41178, "food-in-wild:grilled_onion_porkchop", GRILLED_ONION_PORKCHOP);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> itemGroup.method_45421(GRILLED_ONION_PORKCHOP));
    }
}
