// Stand-in for Minecraft 1.21: UseAction (class_1839).
package net.minecraft;

public enum class_1839 {
    NONE, field_8950, field_8946 // NONE, EAT, DRINK
}
