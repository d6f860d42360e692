// Stand-in for Minecraft 1.21: class_9015 (class_9015); keeps what the mod uses.
package net.minecraft;

public interface class_9015 {
    default class_2561 method_5476() { return null; } // getDisplayName
}
