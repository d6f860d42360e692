// Stand-in for Minecraft 1.21: TrackedData (class_2940); one value an entity's data tracker keeps.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
