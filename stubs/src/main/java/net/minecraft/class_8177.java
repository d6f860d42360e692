// Stand-in for Minecraft 1.21: BlockSetType (class_8177).
package net.minecraft;

public record class_8177(String name) {
    public static final class_8177 field_42823 = new class_8177("oak"); // OAK
}
