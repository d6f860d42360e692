/*
 * Holds the registry key for the maple forest biome; register is empty, so calling it only makes
 * this class load.
 */
package com.norneren.worldgen;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModBiomes {

    public static final class_5321<class_1959> MAPLE_FOREST = class_5321.method_29179(
            class_7924.field_41236,
            class_2960.method_60654("food-in-wild:maple_forest")
    );

    public static void register() {

    }
}
