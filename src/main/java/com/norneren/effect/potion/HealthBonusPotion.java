package com.norneren.effect.potion;

import com.norneren.effect.ModEffects;
import com.norneren.item.ModItems;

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
 * Registers a base, a long and a strong potion of the mod's health bonus effect, then chains them
 * with brewing recipes. The base potion comes from a vanilla base potion, which differs from the
 * one the corruption potion uses, plus the GINSENG item. Two vanilla items then turn the base
 * potion into the long form and the strong form. The registry entries are created during class
 * loading, so the class must be loaded before the brewing event callback reads them.
 */
public class HealthBonusPotion {
    /**
     * Durations are in ticks. The base potion runs 6000 ticks at amplifier 0, and the long variant
     * runs 14400 at the same level.
     */
    public static final class_1842 HEALTH_BONUS_POTION = class_2378.method_10230(
            class_7923.field_41179,
            class_2960.method_60654("food-in-wild:health_bonus"),
            new class_1842(
                    new class_1293(ModEffects.HEALTH_BONUS, 6000,0)
            )
    );
    public static final class_1842 LONG_HEALTH_BONUS_POTION = class_2378.method_10230(
            class_7923.field_41179,
            class_2960.method_60654("food-in-wild:long_health_bonus"),
            new class_1842(
                    new class_1293(ModEffects.HEALTH_BONUS, 14400,0)
            )
    );
    /**
     * The strong form halves neither level nor effect but shortens the time to 3600 ticks, with
     * amplifier 1 raising the effect one level.
     */
    public static final class_1842 STRONG_HEALTH_BONUS_POTION = class_2378.method_10230(
            class_7923.field_41179,
            class_2960.method_60654("food-in-wild:strong_health_bonus"),
            new class_1842(
                    new class_1293(ModEffects.HEALTH_BONUS, 3600,1)
            )
    );
    public static void registerpotion(){
        // The registration is deferred, because the builder is only handed over when Fabric builds
        // the brewing recipes.
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            builder.registerPotionRecipe(
                    class_1847.field_8963,
                    class_1856.method_8091(ModItems.GINSENG),
                    class_7923.field_41179.method_47983(HealthBonusPotion.HEALTH_BONUS_POTION));
            builder.registerPotionRecipe(
                    class_7923.field_41179.method_47983(HealthBonusPotion.HEALTH_BONUS_POTION),
                    class_1856.method_8091(class_1802.field_8725),
                    class_7923.field_41179.method_47983(HealthBonusPotion.LONG_HEALTH_BONUS_POTION)
            );
            builder.registerPotionRecipe(
                    class_7923.field_41179.method_47983(HealthBonusPotion.HEALTH_BONUS_POTION),
                    class_1856.method_8091(class_1802.field_8601),
                    class_7923.field_41179.method_47983(HealthBonusPotion.STRONG_HEALTH_BONUS_POTION)
            );
        });
    }
}
