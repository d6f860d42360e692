// Stand-in for Minecraft 1.21: ItemScatterer (class_1264); drops stacks into the world as item entities.
package net.minecraft;

public class class_1264 {
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) { // spawn
        // Drops the whole copy at the exact point; the game splits the stack and scatters it.
        if (!stack.method_7960()) world.method_8649(new class_1542(world, x, y, z, stack.method_7972()));
    }

    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) { // spawn
        for (int i = 0; i < inventory.method_5439(); i++) method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), inventory.method_5438(i));
    }
}
