// Stand-in for Minecraft 1.21: Fluids (class_3612); keeps what the mod uses.
package net.minecraft;

public class class_3612 {
    public static final class_3609 field_15910 = new class_3609(); // WATER
}
