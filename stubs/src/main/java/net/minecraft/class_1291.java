// Stand-in for Minecraft 1.21: StatusEffect (class_1291); a kind of effect, with the hooks the mod overrides.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public int getColor() { return color; }

    public boolean method_5552(int duration, int amplifier) { return false; } // canApplyUpdateEffect
    public void method_5555(class_5131 attributes, int amplifier) { } // onApplied
    public void method_5562(class_5131 attributes) { } // onRemoved
    public boolean method_5572(class_1309 entity, int amplifier) { return true; } // applyUpdateEffect
}
