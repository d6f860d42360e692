// Stand-in for Minecraft 1.21: Fertilizable (class_2256); keeps what the mod uses.
package net.minecraft;

public interface class_2256 {
    default boolean method_9650(class_1937 a0, class_5819 a1, class_2338 a2, class_2680 a3) { return false; } // canGrow
    default boolean method_9651(class_4538 a0, class_2338 a1, class_2680 a2) { return false; } // isFertilizable
    default void method_9652(class_3218 a0, class_5819 a1, class_2338 a2, class_2680 a3) { } // grow
}
