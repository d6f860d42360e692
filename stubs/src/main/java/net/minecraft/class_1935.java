// Stand-in for Minecraft 1.21: ItemConvertible (class_1935); keeps what the mod uses.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389(); // asItem
}
