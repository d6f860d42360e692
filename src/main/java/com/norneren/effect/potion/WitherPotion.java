package com.norneren.effect.potion;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Adds three brewable potions that apply a vanilla status effect instead of a mod effect. The
 * shapes are shorter than the mod's other potions: 3600 ticks, 9600 ticks, and 1800 ticks at
 * amplifier 1. The base potion is brewed from a vanilla base potion with a vanilla item. The long
 * and strong variants each branch directly from the base potion. Recipes are registered through
 * the Fabric brewing builder event once registerpotion is called.
 */
public class WitherPotion {
    public static final class_1842 WITHER_POTION = class_2378.method_10230(
            class_7923.field_41179,
            class_2960.method_60654("food-in-wild:wither"),
            new class_1842(
                    new class_1293(class_1294.field_5920, 3600,0)
            )
    );
    public static final class_1842 LONG_WITHER_POTION = class_2378.method_10230(
            class_7923.field_41179,
            class_2960.method_60654("food-in-wild:long_wither"),
            new class_1842(
                    new class_1293(class_1294.field_5920, 9600,0)
            )
    );
    public static final class_1842 STRONG_WITHER_POTION = class_2378.method_10230(
            class_7923.field_41179,
            class_2960.method_60654("food-in-wild:strong_wither"),
            new class_1842(
                    new class_1293(class_1294.field_5920, 1800,1)
            )
    );
    public static void registerpotion(){
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            // The input and output are wrapped as registry entries with method_47983 because the
            // recipe builder takes entries, not raw potion objects.
            builder.registerPotionRecipe(
                    class_1847.field_8999,
                    class_1856.method_8091(class_1802.field_17515),
                    class_7923.field_41179.method_47983(WITHER_POTION));
            builder.registerPotionRecipe(
                    class_7923.field_41179.method_47983(WITHER_POTION),
                    class_1856.method_8091(class_1802.field_8725),
                    class_7923.field_41179.method_47983(LONG_WITHER_POTION)
            );
            // The strong variant halves the base duration, from 3600 to 1800 ticks, in exchange
            // for amplifier 1.
            builder.registerPotionRecipe(
                    class_7923.field_41179.method_47983(WITHER_POTION),
                    class_1856.method_8091(class_1802.field_8601),
                    class_7923.field_41179.method_47983(STRONG_WITHER_POTION)
            );
        });
    }
}
