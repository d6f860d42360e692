// Stand-in for Minecraft 1.21: EntityAttribute (class_1320); an attribute with its default value.
package net.minecraft;

public record class_1320(String name, double defaultValue) {
}
