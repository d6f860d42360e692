// Stand-in for Minecraft 1.21: ItemScatterer (class_1264); keeps what the mod uses (a stack spawns as an item entity).
package net.minecraft;

public class class_1264 {
    public static void method_5449(class_1937 a0, double a1, double a2, double a3, class_1799 a4) { a0.method_8649(new class_1542(a0, a1, a2, a3, a4)); } // spawn
    public static void method_5451(class_1937 a0, class_2338 a1, class_1263 a2) { } // spawn
}
