/*
 * Builds a block item for each block held in ModBlocks, then registerModBlockItems gives these
 * items their game identifiers under the food-in-wild namespace and places them in creative
 * inventory tabs. The static fields are built when this class is first loaded, and their
 * constructors read ModBlocks' static block fields, so Java initializes ModBlocks before any item
 * wraps a block. registerModBlockItems first sets compost chance, fuel times and one axe-stripping
 * pair, then registers every item and attaches a tab listener to it. The tab listeners run only
 * when the game later builds tab contents, so items appear in each tab in the order of the calls
 * below.
 */
package com.norneren.block;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Holds only static item constants and one setup method; nothing here creates instances of the
 * class itself.
 */
public class ModBlockItems {
    /**
     * Each constant pairs one ModBlocks block with a fresh settings object, so placing the item
     * places that block. A settings object left at its defaults keeps the default stack size.
     */
    public static final class_1747 HERBAL_TANK_ITEM = new class_1747(ModBlocks.HERBAL_TANK,  new class_1792.class_1793());
    public static final class_1747 LILY_FLOWER_ITEM = new class_1747(ModBlocks.LILY_FLOWER_BLOCK, new class_1792.class_1793());
    public static final class_1747 SALT_PAN_ITEM = new class_1747(ModBlocks.SALT_PAN, new class_1792.class_1793());
    public static final class_1747 PRESSER_BASE = new class_1747(ModBlocks.PRESSER_BASE, new class_1792.class_1793());
    public static final class_1747 SALT_CRYSTAL_LANTERN = new class_1747(ModBlocks.SALT_CRYSTAL_LANTERN, new class_1792.class_1793());
    public static final class_1747 FERMENTER_ITEM = new class_1747(ModBlocks.FERMENTER_BLOCK, new class_1792.class_1793());
    public static final class_1747 PACKED_CACTUS_ITEM = new class_1747(ModBlocks.PACKED_CACTUS, new class_1792.class_1793());
    public static final class_1747 PACKED_SUGAR_CANE_ITEM = new class_1747(ModBlocks.PACKED_SUGAR_CANE, new class_1792.class_1793());
    public static final class_1747 MORTAR_ITEM = new class_1747(ModBlocks.MORTAR_BLOCK, new class_1792.class_1793());
    public static final class_1747 GINSENG_ITEM = new class_1747(ModBlocks.GINSENG_BLOCK, new class_1792.class_1793());
    public static final class_1747 ALOES = new class_1747(ModBlocks.ALOES_BLOCK, new class_1792.class_1793());
    public static final class_1747 STOVE_ITEM = new class_1747(ModBlocks.STOVE_BLOCK, new class_1792.class_1793());
    public static final class_1747 MAPLE_LOG_ITEM = new class_1747(ModBlocks.MAPLE_LOG, new class_1792.class_1793());
    public static final class_1747 MAPLE_LEAVES_ITEM = new class_1747(ModBlocks.MAPLE_LEAVES, new class_1792.class_1793());
    public static final class_1747 MAPLE_SAPLING_ITEM = new class_1747(ModBlocks.MAPLE_SAPLING, new class_1792.class_1793());
    public static final class_1747 SEAGRASS_SALAD = new class_1747(ModBlocks.SEAGRASS_SALAD, new class_1792.class_1793());
    public static final class_1747 CARROT_SALAD = new class_1747(ModBlocks.CARROT_SALAD, new class_1792.class_1793());
    public static final class_1747 FRUIT_SALAD = new class_1747(ModBlocks.FRUIT_SALAD, new class_1792.class_1793());
    public static final class_1747 RICE_FIELD_ITEM = new class_1747(ModBlocks.RICE_FIELD, new class_1792.class_1793());
    public static final class_1747 WOLFBERRY_ITEM = new class_1747(ModBlocks.WOLFBERRY, new class_1792.class_1793());
    public static final class_1747 POT_ITEM = new class_1747(ModBlocks.POT_BLOCK,new class_1792.class_1793());
    /**
     * method_7889(16) caps this item's stack count at 16. Every other item here keeps the default
     * stack size, so a stack of stone fragments fills a slot sooner.
     */
    public static final class_1747 STONE_FRAGMENT = new class_1747(ModBlocks.STONE_FRAGMENT_BLOCK,new class_1792.class_1793().method_7889(16));
    public static final class_1747 MAPLE_PLANKS_ITEM = new class_1747(ModBlocks.MAPLE_PLANKS, new class_1792.class_1793());
    public static final class_1747 MAPLE_TRAPDOOR_ITEM = new class_1747(ModBlocks.MAPLE_TRAPDOOR,new class_1792.class_1793());
    public static final class_1747 MAPLE_DOOR_ITEM = new class_1747(ModBlocks.MAPLE_DOOR, new class_1792.class_1793());
    public static final class_1747 MAPLE_FENCE_GATE_ITEM = new class_1747(ModBlocks.MAPLE_FENCE_GATE, new class_1792.class_1793());
    public static final class_1747 MAPLE_FENCE_ITEM = new class_1747(ModBlocks.MAPLE_FENCE, new class_1792.class_1793());
    public static final class_1747 MAPLE_STAIRS_ITEM = new class_1747(ModBlocks.MAPLE_STAIRS, new class_1792.class_1793());
    public static final class_1747 MAPLE_SLAB_ITEM = new class_1747(ModBlocks.MAPLE_SLAB, new class_1792.class_1793());
    public static final class_1747 MAPLE_BUTTON = new class_1747(ModBlocks.MAPLE_BUTTON,new class_1792.class_1793());
    public static final class_1747 MAPLE_PRESSURE_PLATE = new class_1747(ModBlocks.MAPLE_PRESSURE_PLATE,new class_1792.class_1793());

    /**
     * Declared apart from the other maple items. It is still registered and added to a tab in the
     * method below, right after the log it is stripped from.
     */
    public static final class_1747 STRIPPED_MAPLE_LOG_ITEM = new class_1747(ModBlocks.STRIPPED_MAPLE_LOG,new class_1792.class_1793());
    /**
     * Call this once during mod setup, before registries stop accepting entries. A second call
     * would try to register the same identifiers again.
     */
    public static void registerModBlockItems(){
        // Gives each lily flower put into a composter a 0.65 chance, meaning 65 in 100 on average,
        // to raise the composter's fill level.
        CompostingChanceRegistry.INSTANCE.add(LILY_FLOWER_ITEM, 0.65f);
        // Fuel times are in game ticks. At 20 ticks per second, 300 ticks lets one maple log burn
        // for 15 seconds.
        FuelRegistry.INSTANCE.add(MAPLE_LOG_ITEM,300);
        // 100 ticks is 5 seconds of burning, a third of a maple log's time.
        FuelRegistry.INSTANCE.add(MAPLE_SAPLING_ITEM,100);
        // Using an axe on a placed MAPLE_LOG turns it into STRIPPED_MAPLE_LOG. This pairs the
        // blocks, not the items.
        StrippableBlockRegistry.register(ModBlocks.MAPLE_LOG, ModBlocks.STRIPPED_MAPLE_LOG);

        // The identifier string, not the field name, is the item's saved identity. Renaming a
        // field leaves saved worlds intact, but editing a string makes existing stacks no longer
        // match this item.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:herbal_tank"), HERBAL_TANK_ITEM);
        // Each lambda adds one item to the end of the entries of the tab field_40197 when that tab
        // is built. The machine-like items below share this tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(itemGroup -> itemGroup.method_45421(HERBAL_TANK_ITEM));

        // Plant and natural blocks in this method, such as this flower, the packed blocks,
        // ginseng, aloes, the maple log, leaves, sapling, rice and wolfberry, go to tab
        // field_40743.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:lily_flower"), LILY_FLOWER_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(itemGroup -> itemGroup.method_45421(LILY_FLOWER_ITEM));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:salt_pan"), SALT_PAN_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(itemGroup -> itemGroup.method_45421(SALT_PAN_ITEM));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:presser_base"), PRESSER_BASE);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(itemGroup -> itemGroup.method_45421(PRESSER_BASE));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:salt_crystal_lantern"), SALT_CRYSTAL_LANTERN);
        // Unlike the other salt items, the lantern goes to tab field_40195, the tab the maple
        // building blocks also use.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(SALT_CRYSTAL_LANTERN));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:fermenter"), FERMENTER_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(itemGroup -> itemGroup.method_45421(FERMENTER_ITEM));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:packed_cactus"), PACKED_CACTUS_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(itemGroup -> itemGroup.method_45421(PACKED_CACTUS_ITEM));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:packed_sugar_cane"), PACKED_SUGAR_CANE_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(itemGroup -> itemGroup.method_45421(PACKED_SUGAR_CANE_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:mortar"), MORTAR_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(itemGroup -> itemGroup.method_45421(MORTAR_ITEM));

        // The identifier ends in ginseng_plant while the field is GINSENG_ITEM, so searching by
        // one name will not find the other.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:ginseng_plant"), GINSENG_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(itemGroup -> itemGroup.method_45421(GINSENG_ITEM));

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("food-in-wild:aloes"), ALOES);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(itemGroup -> itemGroup.method_45421(ALOES));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:stove"), STOVE_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(itemGroup -> itemGroup.method_45421(STOVE_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_log"), MAPLE_LOG_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(itemGroup -> itemGroup.method_45421(MAPLE_LOG_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_leaves"), MAPLE_LEAVES_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(itemGroup -> itemGroup.method_45421(MAPLE_LEAVES_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_sapling"), MAPLE_SAPLING_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(itemGroup -> itemGroup.method_45421(MAPLE_SAPLING_ITEM));

        // The three salads share tab field_41061 and appear there in the order seagrass, carrot,
        // fruit.
        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:seagrass_salad"), SEAGRASS_SALAD);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(itemGroup -> itemGroup.method_45421(SEAGRASS_SALAD));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:carrot_salad"), CARROT_SALAD);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(itemGroup -> itemGroup.method_45421(CARROT_SALAD));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:fruit_salad"), FRUIT_SALAD);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(itemGroup -> itemGroup.method_45421(FRUIT_SALAD));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:rice_field"),RICE_FIELD_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(itemGroup -> itemGroup.method_45421(RICE_FIELD_ITEM));

        // The identifier is wolfberry_bush, which does not match the field name WOLFBERRY_ITEM.
        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:wolfberry_bush"),WOLFBERRY_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(itemGroup -> itemGroup.method_45421(WOLFBERRY_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:pot"), POT_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(itemGroup -> itemGroup.method_45421(POT_ITEM));

        // The stone fragment is the only item placed in tab field_41062.
        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:stone_fragment"),STONE_FRAGMENT);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(itemGroup -> itemGroup.method_45421(STONE_FRAGMENT));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:stripped_maple_log"),STRIPPED_MAPLE_LOG_ITEM);
        // MAPLE_LOG_ITEM is added here to field_40195 as well as to field_40743 above, so it
        // appears in both tabs. Its listener is registered before the stripped log's, so the log
        // comes first in this tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(MAPLE_LOG_ITEM));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(STRIPPED_MAPLE_LOG_ITEM));

        // The maple building set from here to the end goes to field_40195 in a fixed order:
        // planks, trapdoor, door, fence gate, fence, stairs, slab, button, pressure plate.
        // Reordering these blocks reorders the tab.
        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_planks"),MAPLE_PLANKS_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(MAPLE_PLANKS_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_trapdoor"),MAPLE_TRAPDOOR_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(MAPLE_TRAPDOOR_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_door"),MAPLE_DOOR_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(MAPLE_DOOR_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_fence_gate"),MAPLE_FENCE_GATE_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(MAPLE_FENCE_GATE_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_fence"),MAPLE_FENCE_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(MAPLE_FENCE_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_stairs"),MAPLE_STAIRS_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(MAPLE_STAIRS_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_slab"),MAPLE_SLAB_ITEM);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(MAPLE_SLAB_ITEM));

        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_button"),MAPLE_BUTTON);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(MAPLE_BUTTON));

        // This is the last registration. A block added to ModBlocks later needs its own field,
        // registration and tab listener here before it can be held as an item.
        class_2378.method_10230(class_7923.field_41178,class_2960.method_60654("food-in-wild:maple_pressure_plate"),MAPLE_PRESSURE_PLATE);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(itemGroup -> itemGroup.method_45421(MAPLE_PRESSURE_PLATE));
    }
}
