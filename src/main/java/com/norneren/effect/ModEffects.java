/*
 * Holds the mod's status effects, each registered in class_7923.field_41174 under the food-in-wild
 * namespace when the class is initialized. It exposes the returned class_6880 entries, which other
 * code such as ChillEffect uses to look effects up. Most ids are parsed with method_60654 from a
 * full string, while COOL and WARMTH go through register, which uses method_60655 with namespace
 * and path. Reading any field or calling RegisterEffects initializes the class and so registers
 * every effect.
 */
package com.norneren.effect;

import com.norneren.effect.potion.CorruptionPotion;
import com.norneren.effect.potion.HealthBonusPotion;
import com.norneren.effect.potion.WitherPotion;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {


    /**
     * Static initializers run top to bottom, so effects are registered in field order.
     */
    public static final class_6880<class_1291> MASTER_OF_UNDEAD =
                    class_2378.method_47985(class_7923.field_41174,
                            class_2960.method_60654("food-in-wild:master_of_undead"),
                    new MasterOfUndeadEffect());
    public static final class_6880<class_1291> AMBASSADOR_OF_NATURE =
                            class_2378.method_47985(class_7923.field_41174,
                                    class_2960.method_60654("food-in-wild:ambassador_of_nature"),
                                    new AmbassadorOfNatureEffect());
            public static final class_6880<class_1291> FRIEND_OF_ANIMALS =
                            class_2378.method_47985(class_7923.field_41174,
                                    class_2960.method_60654("food-in-wild:friend_of_animals"),
                                    new FriendOfAnimalsEffect());

    /**
     * The id string equals CORRUPTION_ID inside CorruptionEffect, and HEALTH_BONUS's id likewise
     * equals HEALTHBONUS_ID.
     */
    public static final class_6880<class_1291> CORRUPTION =
                            class_2378.method_47985(class_7923.field_41174,
                                    class_2960.method_60654("food-in-wild:corruption"),
                                    new CorruptionEffect());
    public static final class_6880<class_1291> HEALTH_BONUS =
                            class_2378.method_47985(class_7923.field_41174,
                                    class_2960.method_60654("food-in-wild:health_bonus"),
                                    new HealthBonusEffect());
    public static final class_6880<class_1291> SPICY =
                            class_2378.method_47985(class_7923.field_41174,
                                    class_2960.method_60654("food-in-wild:spicy"),
                                    new SpicyEffect());
    public static final class_6880<class_1291> APPETITE_BOOST =
                        class_2378.method_47985(class_7923.field_41174,
                                class_2960.method_60654("food-in-wild:appetite_boost"),
                                new AppetiteBoostEffect());
    public static final class_6880<class_1291> CHILL =
                        class_2378.method_47985(class_7923.field_41174,
                                class_2960.method_60654("food-in-wild:chill"),
                                new ChillEffect());
    public static final class_6880<class_1291> HEATSTROKE =
                        class_2378.method_47985(class_7923.field_41174,
                                class_2960.method_60654("food-in-wild:heatstroke"),
                                new HeatStrokeEffect());

    /**
     * COOL and WARMTH are anonymous subclasses with no overrides, so they carry only a category
     * and a colour. WARMTH is registered under the path "warm".
     */
    public static final class_6880<class_1291> COOL =
            register("cool", new class_1291(class_4081.field_18271, 0x6495ED){});
    public static final class_6880<class_1291> WARMTH =
            register("warm", new class_1291(class_4081.field_18271, 0xFFDEAD){});


    /**
     * Builds the id from the fixed namespace and the given path, and returns the registry entry.
     */
    private static class_6880<class_1291> register(String id, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("food-in-wild", id), effect);
    }

    /**
     * Only calls registerpotion on CorruptionPotion, HealthBonusPotion and WitherPotion; the
     * effect fields are already set once this class is initialized.
     */
    public static void RegisterEffects(){
        CorruptionPotion.registerpotion();
        HealthBonusPotion.registerpotion();
        WitherPotion.registerpotion();
    }

}
