// Stand-in for Minecraft 1.21: NbtInt (class_2497); an int NBT value.
package net.minecraft;

public record class_2497(int intValue) implements class_2520 {
    public static class_2497 method_23247(int value) { return new class_2497(value); } // of

    public class_2520 copy() { return this; }
}
