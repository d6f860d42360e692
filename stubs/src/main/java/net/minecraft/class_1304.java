// Stand-in for Minecraft 1.21: EquipmentSlot (class_1304).
package net.minecraft;

public enum class_1304 {
    field_6173, OFFHAND, FEET, LEGS, CHEST, HEAD // MAINHAND first
}
