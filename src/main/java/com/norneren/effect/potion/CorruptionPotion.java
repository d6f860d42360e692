package com.norneren.effect.potion;

import com.norneren.effect.ModEffects;
import com.norneren.item.Ingredients;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1293;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registers three potions built on the mod's corruption effect as static fields, then adds the
 * brewing recipes that link them. The fields are registered when the class first loads, and
 * registerpotion looks each one up again as a registry entry inside the recipe callback. The base
 * potion is brewed from a vanilla base potion with the decay essence ingredient. The long and
 * strong forms are both brewed from the base potion, never from each other.
 */
public class CorruptionPotion {
    /**
     * The base form lasts 6000 ticks at amplifier 0. The long form below stretches this to 14400
     * ticks. The strong form trades time for power: 3600 ticks at amplifier 1, which is one level
     * higher.
     */
    public static final class_1842 CORRUPTION_POTION = class_2378.method_10230(
            class_7923.field_41179,
            class_2960.method_60654("food-in-wild:corruption"),
            new class_1842(
                    new class_1293(ModEffects.CORRUPTION, 6000,0)
            )
    );
    public static final class_1842 LONG_CORRUPTION_POTION = class_2378.method_10230(
            class_7923.field_41179,
            class_2960.method_60654("food-in-wild:long_corruption"),
            new class_1842(
                    new class_1293(ModEffects.CORRUPTION, 14400,0)
            )
    );
    public static final class_1842 STRONG_CORRUPTION_POTION = class_2378.method_10230(
            class_7923.field_41179,
            class_2960.method_60654("food-in-wild:strong_corruption"),
            new class_1842(
                    new class_1293(ModEffects.CORRUPTION, 3600,1)
            )
    );
    public static void registerpotion(){
        // The lambda runs only when the Fabric brewing builder event fires, so the recipes are
        // added at that point and not at the moment this method is called.
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            builder.registerPotionRecipe(
                    class_1847.field_8999,
                    class_1856.method_8091(Ingredients.DECAY_ESSENCE),
                    class_7923.field_41179.method_47983(CorruptionPotion.CORRUPTION_POTION));
            // Both upgrade recipes take the base potion as input, so a long potion cannot be
            // turned into a strong one.
            builder.registerPotionRecipe(
                    class_7923.field_41179.method_47983(CorruptionPotion.CORRUPTION_POTION),
                    class_1856.method_8091(class_1802.field_8725),
                    class_7923.field_41179.method_47983(CorruptionPotion.LONG_CORRUPTION_POTION)
            );
            builder.registerPotionRecipe(
                    class_7923.field_41179.method_47983(CorruptionPotion.CORRUPTION_POTION),
                    class_1856.method_8091(class_1802.field_8601),
                    class_7923.field_41179.method_47983(CorruptionPotion.STRONG_CORRUPTION_POTION)
            );
        });
    }
}
