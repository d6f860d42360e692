// Stand-in for Minecraft 1.21: LootableInventory (class_8934).
package net.minecraft;

public interface class_8934 extends class_1263 {
    class_1937 method_10997(); // getWorld
    class_2338 method_11016(); // getPos
}
