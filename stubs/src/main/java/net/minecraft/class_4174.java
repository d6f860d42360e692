// Stand-in for Minecraft 1.21: FoodComponent (class_4174); nutrition, saturation and the effects eating may give.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game's record, it holds no item stack that eating leaves behind.
 */
public record class_4174(int nutrition, float saturation, boolean comp_2493, float eatSeconds, List<StatusEffectEntry> effects) {
    public record StatusEffectEntry(class_1293 effect, float probability) { }

    public int method_58399() { return (int) (eatSeconds * 20); } // getEatTicks

    public static class class_4175 { // Builder
        private int nutrition;
        private float saturationModifier;
        private boolean alwaysEdible;
        private float eatSeconds = 1.6F;
        private final List<StatusEffectEntry> effects = new ArrayList<>();

        public class_4174.class_4175 method_19237(float modifier) { saturationModifier = modifier; return this; } // saturationModifier
        public class_4174.class_4175 method_19238(int nutrition) { this.nutrition = nutrition; return this; } // nutrition
        public class_4174.class_4175 method_19239(class_1293 effect, float chance) { effects.add(new StatusEffectEntry(effect, chance)); return this; } // statusEffect
        public class_4174.class_4175 method_19240() { alwaysEdible = true; return this; } // alwaysEdible
        public class_4174.class_4175 method_19241() { eatSeconds = 0.8F; return this; } // snack
        public class_4174 method_19242() { return new class_4174(nutrition, nutrition * saturationModifier * 2.0F, alwaysEdible, eatSeconds, List.copyOf(effects)); } // build
    }
}
