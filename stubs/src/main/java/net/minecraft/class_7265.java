// Stand-in for Minecraft 1.21: class_7265 (class_7265); keeps what the mod uses.
package net.minecraft;

public interface class_7265 {
    default class_243 method_19538() { return null; } // getPos
    default class_1937 method_37908() { return null; } // getWorld
    default class_238 method_5829() { return null; } // getBoundingBox
}
