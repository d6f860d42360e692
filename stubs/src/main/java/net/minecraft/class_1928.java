// Stand-in for Minecraft 1.21: GameRules (class_1928); the boolean rules a world keeps.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the mob griefing rule exists here, where the game registers many.
 */
public class class_1928 {
    public static final class_1928.class_4313<Boolean> field_19388 = new class_4313<>("doMobGriefing", true); // DO_MOB_GRIEFING
    private final Map<class_4313<Boolean>, Boolean> values = new HashMap<>();

    public boolean method_8355(class_1928.class_4313<Boolean> rule) { return values.getOrDefault(rule, rule.defaultValue); } // getBoolean

    public void set(class_1928.class_4313<Boolean> rule, boolean value) { values.put(rule, value); }

    public static class class_4313<T> { // Key
        final String name;
        final T defaultValue;

        class_4313(String name, T defaultValue) { this.name = name; this.defaultValue = defaultValue; }

        public String toString() { return name; }
    }
}
