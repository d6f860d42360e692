// Stand-in for Minecraft 1.21: BlockRenderType (class_2464); keeps what the mod uses.
package net.minecraft;

public enum class_2464 {
    field_11458;
}
