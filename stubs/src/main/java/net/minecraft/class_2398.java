// Stand-in for Minecraft 1.21: ParticleTypes (class_2398).
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11201 = new class_2400("heart"); // HEART
    public static final class_2400 field_11202 = new class_2400("smoke"); // SMOKE
    public static final class_2400 field_11211 = new class_2400("happy_villager"); // HAPPY_VILLAGER
    public static final class_2400 field_11251 = new class_2400("bubble_pop"); // BUBBLE_POP
}
