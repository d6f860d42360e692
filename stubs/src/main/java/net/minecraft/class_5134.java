// Stand-in for Minecraft 1.21: EntityAttributes (class_5134).
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0); // GENERIC_MAX_HEALTH
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 1.0); // GENERIC_ATTACK_DAMAGE
    public static final class_6880<class_1320> field_23723 = register("generic.attack_speed", 4.0); // GENERIC_ATTACK_SPEED

    /**
     * Keeps only the id and default value; the game's attributes also carry a clamped range.
     */
    private static class_6880<class_1320> register(String id, double defaultValue) {
        return new class_6880.class_6883<>(class_5321.method_29179(class_5321.ofRegistry("attribute"), class_2960.method_60656(id)), new class_1320(id, defaultValue));
    }
}
