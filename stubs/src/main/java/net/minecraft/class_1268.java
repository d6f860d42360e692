// Stand-in for Minecraft 1.21: Hand (class_1268).
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810 // MAIN_HAND, OFF_HAND
}
