// Stand-in for Minecraft 1.21: Packet (class_2596).
package net.minecraft;

public interface class_2596<T> {
}
