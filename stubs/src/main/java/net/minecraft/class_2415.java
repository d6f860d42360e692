// Stand-in for Minecraft 1.21: BlockMirror (class_2415); keeps what the mod uses.
package net.minecraft;

public enum class_2415 {
    ;
    public class_2470 method_10345(class_2350 a0) { return null; } // getRotation
}
