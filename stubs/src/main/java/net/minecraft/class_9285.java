// Stand-in for Minecraft 1.21: AttributeModifiersComponent (class_9285); the attribute modifiers an item gives, per slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9285(List<Entry> modifiers) {
    public record Entry(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) { }

    public static class_9285.class_9286 method_57480() { return new class_9286(); } // builder

    public static class class_9286 { // Builder
        private final List<Entry> entries = new ArrayList<>();

        public class_9285 method_57486() { return new class_9285(List.copyOf(entries)); } // build
        public class_9285.class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) { // add
            entries.add(new Entry(attribute, modifier, slot));
            return this;
        }
    }
}
