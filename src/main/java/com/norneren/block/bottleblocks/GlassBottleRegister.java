/*
 * Creates one empty bottle block and six filled bottle blocks, and adds each to the block registry
 * under a food-in-wild id. Each filled block's supplier builds the stack handed back when that
 * block is emptied. The water block builds a potion stack with water contents, the same item and
 * contents GlassBottleBlock checks for before it accepts a water bottle. GlassBottleBlock reads
 * these fields lazily through its BOTTLE_INFO table.
 */
package com.norneren.block.bottleblocks;

import com.norneren.item.BottledItem;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class GlassBottleRegister {
    /**
     * The empty block is a plain GlassBottleBlock, and every filled block points back to it when
     * emptied.
     */
    public static final class_2248 GLASS_BOTTLE_BLOCK =new GlassBottleBlock();
    /**
     * Built with potion contents rather than as a plain item stack, so the returned bottle holds
     * water and refills the empty block again.
     */
    public static final class_2248 WATER_BOTTLE_BLOCK =new GlassBottleContent(()->class_1844.method_57400(class_1802.field_8574, class_1847.field_8991));
    public static final class_2248 OIL_BOTTLE_BLOCK =new GlassBottleContent(()->new class_1799(BottledItem.OIL_BOTTLE));
    public static final class_2248 HONEY_BOTTLE_BLOCK =new GlassBottleContent(()->new class_1799(class_1802.field_20417));
    public static final class_2248 VINEGAR_BOTTLE_BLOCK =new GlassBottleContent(()->new class_1799(BottledItem.VINEGAR_BOTTLE));
    public static final class_2248 PURIFIED_WATER_BOTTLE_BLOCK =new GlassBottleContent(()->new class_1799(BottledItem.PURIFIED_WATER_BOTTLE));
    public static final class_2248 MAPLE_SYRUP_BOTTLE_BLOCK =new GlassBottleContent(()->new class_1799(BottledItem.MAPLE_SYRUP_BOTTLE));
    /**
     * Each block goes in under its own id, and the ids must stay unique within the block registry.
     */
    public static void register(){
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:glass_bottle_block"), GLASS_BOTTLE_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:water_bottle_block"), WATER_BOTTLE_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:oil_bottle_block"), OIL_BOTTLE_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:honey_bottle_block"), HONEY_BOTTLE_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:vinegar_bottle_block"), VINEGAR_BOTTLE_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:purified_water_bottle_block"), PURIFIED_WATER_BOTTLE_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_syrup_bottle_block"), MAPLE_SYRUP_BOTTLE_BLOCK);
    }
}
