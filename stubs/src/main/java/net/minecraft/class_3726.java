// Stand-in for Minecraft 1.21: ShapeContext (class_3726); keeps what the mod uses.
package net.minecraft;

public interface class_3726 {
    class_3726 ABSENT = new class_3726() { };
}
