// Stand-in for Minecraft 1.21: EntityAttributeInstance (class_1324); a base value and modifiers by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final double baseValue;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(double baseValue) { this.baseValue = baseValue; }

    public void method_26837(class_1322 modifier) { // addPersistentModifier
        if (modifiers.containsKey(modifier.id())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.id(), modifier);
    }
    public class_1322 method_6199(class_2960 id) { return modifiers.get(id); } // getModifier
    public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; } // removeModifier
    public double method_6201() { return baseValue; } // getBaseValue

    /**
     * The result is not clamped to the attribute's bounds in this stub, unlike Minecraft, which
     * clamps the computed value to the attribute's range.
     */
    public double getValue() {
        double value = baseValue;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6328) value += m.value();
        double base = value;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.ADD_MULTIPLIED_BASE) value += base * m.value();
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.ADD_MULTIPLIED_TOTAL) value *= 1 + m.value();
        return value;
    }
}
