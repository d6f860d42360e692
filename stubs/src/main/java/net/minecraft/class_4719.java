// Stand-in for Minecraft 1.21: WoodType (class_4719).
package net.minecraft;

public record class_4719(String name) {
    public static final class_4719 field_21676 = new class_4719("oak"); // OAK
}
