// Stand-in for Minecraft 1.21: Waterloggable (class_3737); keeps what the mod uses.
package net.minecraft;

public interface class_3737 {
}
