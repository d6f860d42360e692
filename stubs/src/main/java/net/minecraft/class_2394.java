// Stand-in for Minecraft 1.21: class_2394 (class_2394); keeps what the mod uses.
package net.minecraft;

public interface class_2394 {
}
