// Stand-in for Minecraft 1.21: WorldView (class_4538).
package net.minecraft;

public interface class_4538 extends class_1920, class_1924 {
    int method_22339(class_2338 pos); // getLightLevel
    class_6880<class_1959> method_23753(class_2338 pos); // getBiome
}
