// Stand-in for Minecraft 1.21: StatusEffects (class_1294); the vanilla effects the mod names, registered under their ids.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_38092 = register("darkness", class_4081.field_18272); // DARKNESS
    public static final class_6880<class_1291> field_5899 = register("poison", class_4081.field_18272); // POISON
    public static final class_6880<class_1291> field_5900 = register("dolphins_grace", class_4081.field_18271); // DOLPHINS_GRACE
    public static final class_6880<class_1291> field_5901 = register("mining_fatigue", class_4081.field_18272); // MINING_FATIGUE
    public static final class_6880<class_1291> field_5904 = register("speed", class_4081.field_18271); // SPEED
    public static final class_6880<class_1291> field_5907 = register("resistance", class_4081.field_18271); // RESISTANCE
    public static final class_6880<class_1291> field_5910 = register("strength", class_4081.field_18271); // STRENGTH
    public static final class_6880<class_1291> field_5912 = register("glowing", class_4081.field_18271); // GLOWING
    public static final class_6880<class_1291> field_5916 = register("nausea", class_4081.field_18272); // NAUSEA
    public static final class_6880<class_1291> field_5917 = register("haste", class_4081.field_18271); // HASTE
    public static final class_6880<class_1291> field_5918 = register("fire_resistance", class_4081.field_18271); // FIRE_RESISTANCE
    public static final class_6880<class_1291> field_5919 = register("blindness", class_4081.field_18272); // BLINDNESS
    public static final class_6880<class_1291> field_5920 = register("wither", class_4081.field_18272); // WITHER
    public static final class_6880<class_1291> field_5922 = register("saturation", class_4081.field_18271); // SATURATION
    public static final class_6880<class_1291> field_5923 = register("water_breathing", class_4081.field_18271); // WATER_BREATHING
    public static final class_6880<class_1291> field_5924 = register("regeneration", class_4081.field_18271); // REGENERATION
    public static final class_6880<class_1291> field_5925 = register("night_vision", class_4081.field_18271); // NIGHT_VISION

    private static class_6880<class_1291> register(String id, class_4081 category) {
        // Every effect gets the same white colour and the base class's hooks, so none does
        // anything by itself, unlike Minecraft, where each has its own colour and poison, wither,
        // regeneration and others act as they tick or change attributes.
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), new class_1291(category, 0xFFFFFF) { });
    }
}
