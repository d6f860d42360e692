// Stand-in for Minecraft 1.21: StringIdentifiable (class_3542); keeps what the mod uses.
package net.minecraft;

public interface class_3542 {
    String method_15434(); // asString
}
