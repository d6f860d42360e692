// Stand-in for Minecraft 1.21: ScreenHandler (class_1703); keeps what the mod uses.
package net.minecraft;

public abstract class class_1703 {
    public static int method_7608(class_2586 a0) { return 0; } // calculateComparatorOutput
}
