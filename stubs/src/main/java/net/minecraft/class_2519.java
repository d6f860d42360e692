// Stand-in for Minecraft 1.21: NbtString (class_2519); a string NBT value.
package net.minecraft;

public record class_2519(String value) implements class_2520 {
    public static class_2519 method_23256(String value) { return new class_2519(value); } // of

    public class_2520 copy() { return this; }
}
