// Stand-in for Minecraft 1.21: EntityAttributeModifier (class_1322); a change to an attribute, by id.
package net.minecraft;

public record class_1322(class_2960 id, double value, class_1322.class_1323 operation) {
    public enum class_1323 { // Operation
        field_6328, ADD_MULTIPLIED_BASE, ADD_MULTIPLIED_TOTAL
    }
}
