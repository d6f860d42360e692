// Stand-in for Minecraft 1.21: AttributeModifierSlot (class_9274); keeps what the mod uses.
package net.minecraft;

public enum class_9274 {
    field_49217;
}
