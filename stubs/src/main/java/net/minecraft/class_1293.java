// Stand-in for Minecraft 1.21: StatusEffectInstance (class_1293); an effect with its time left and strength.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_6880<class_1291> type, int duration) { this(type, duration, 0); }

    public class_1293(class_1293 other) { this(other.type, other.duration, other.amplifier); }

    public class_6880<class_1291> getEffectType() { return type; }

    public int method_5578() { return amplifier; } // getAmplifier
    public int method_5584() { return duration; } // getDuration

    /** One game tick: runs the effect when it asks to, then counts down; false once it has run out. */
    public boolean update(class_1309 entity) {
        // A duration of -1 ends at once here; the game treats it as infinite.
        if (duration > 0) {
            if (type.comp_349().method_5552(duration, amplifier) && !type.comp_349().method_5572(entity, amplifier)) {
                duration = 0;
                return false;
            }
            duration--;
        }
        return duration > 0;
    }

    public String toString() { return type + " x " + (amplifier + 1) + ", " + duration; }
}
