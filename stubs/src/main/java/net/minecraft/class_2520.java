// Stand-in for Minecraft 1.21: NbtElement (class_2520); the type of every NBT value.
package net.minecraft;

public interface class_2520 {
    /** A deep copy, so a saved tree does not change with the live one. */
    class_2520 copy();
}
