/*
 * Builds two bowl stews with the same setup as ModItems' bowl dishes: the same vanilla item, a
 * stack limit of 16, 6 hunger and a 6f modifier. registerStews, called from
 * ModItems.registerAllItems, registers each one and at once adds a listener putting it into the
 * same tab as most ModItems foods.
 */
package com.norneren.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Stews {

    public static final class_1792 CACTUS_STEW = new EdibleItemWithContainer(class_1802.field_8428, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(6).method_19237(6f).method_19242()).method_7889(16));

    /**
     * The effect lasts only 7 ticks, which is 0.35 seconds, at level I.
     */
    public static final class_1792 DANDELION_CACTUS_STEW = new EdibleItemWithContainer(class_1802.field_8428, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(6).method_19237(6f).method_19239(new class_1293(class_1294.field_5922, 7, 0), 1f).method_19242()).method_7889(16));

    public static void registerStews(){
        // Unlike ModItems, the id here is first parsed into an id object from the same
        // "namespace:path" string form before it is registered.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:cactus_stew"), CACTUS_STEW);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(CACTUS_STEW);
        });
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:dandelion_cactus_stew"), DANDELION_CACTUS_STEW);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((itemGroup) -> {
            itemGroup.method_45421(DANDELION_CACTUS_STEW);
        });
    }

}
