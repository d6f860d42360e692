// Stand-in for Minecraft 1.21: ModelTransformationMode (class_811).
package net.minecraft;

public enum class_811 {
    NONE, field_4318 // FIXED
}
