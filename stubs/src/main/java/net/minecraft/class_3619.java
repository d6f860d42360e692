// Stand-in for Minecraft 1.21: PistonBehavior (class_3619); keeps what the mod uses.
package net.minecraft;

public enum class_3619 {
    NORMAL, field_15971, field_15972, field_15975;
}
