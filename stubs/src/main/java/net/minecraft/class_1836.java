// Stand-in for Minecraft 1.21: TooltipType (class_1836); keeps what the mod uses.
package net.minecraft;

public interface class_1836 {
}
