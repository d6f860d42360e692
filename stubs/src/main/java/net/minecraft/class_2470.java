// Stand-in for Minecraft 1.21: BlockRotation (class_2470); keeps what the mod uses.
package net.minecraft;

public enum class_2470 {
    ;
    public class_2350 method_10503(class_2350 a0) { return null; } // rotate
}
