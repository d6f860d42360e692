// Stand-in for Minecraft 1.21: StatusEffectCategory (class_4081).
package net.minecraft;

public enum class_4081 {
    field_18271, field_18272, field_18273 // BENEFICIAL, HARMFUL, NEUTRAL
}
