// Stand-in for Minecraft 1.21: ServerPlayerEntity (class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_1299<? extends class_1657> type, class_1937 world) { super(type, world); }
}
