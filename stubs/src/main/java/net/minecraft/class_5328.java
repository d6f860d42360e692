// Stand-in for Minecraft 1.21: ItemUsage (class_5328); keeps what the mod uses.
package net.minecraft;

public class class_5328 {
    public static class_1271 method_29282(class_1937 a0, class_1657 a1, class_1268 a2) { return null; } // consumeHeldItem
}
