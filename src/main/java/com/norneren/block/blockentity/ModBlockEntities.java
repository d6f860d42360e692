/*
 * Registers the five block entity types, each under a food-in-wild id and tied to one block, and
 * stores them in static fields. Block entity constructors pass these fields to their superclass,
 * as BowlBlockEntity does with BOWL, so register has to run before any of those block entities is
 * built.
 */
package com.norneren.block.blockentity;

import com.norneren.block.ModBlocks;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Null until register assigns it.
     */
    public static class_2591<FermenterBlockEntity> FERMENTER;
    public static class_2591<MortarBlockEntity> MORTAR;
    public static class_2591<StoveBlockEntity> STOVE;
    public static class_2591<BowlBlockEntity> BOWL;
    public static class_2591<PotBlockEntity> POT;


    public static void register() {
        FERMENTER = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60654("food-in-wild:fermenter"),
                class_2591.class_2592.method_20528(FermenterBlockEntity::new, ModBlocks.FERMENTER_BLOCK).build()
        );
        MORTAR = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60654("food-in-wild:mortar"),
                class_2591.class_2592.method_20528(MortarBlockEntity::new, ModBlocks.MORTAR_BLOCK).build()
        );
        STOVE = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60654("food-in-wild:stove"),
                class_2591.class_2592.method_20528(StoveBlockEntity::new, ModBlocks.STOVE_BLOCK).build()
        );
        BOWL = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60654("food-in-wild:bowl"),
                class_2591.class_2592.method_20528(BowlBlockEntity::new, ModBlocks.BOWL_BLOCK).build()
        );
        POT = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60654("food-in-wild:pot"),
                class_2591.class_2592.method_20528(PotBlockEntity::new, ModBlocks.POT_BLOCK).build()
        );
        // Runs before the bowl recipe table is built, whose fluid sets come from
        // PseudoFluidType.getFromItem.
        PseudoFluidType.register();
        BowlBlockEntity.BowlRecipe.registerRecipes();
    }
}
