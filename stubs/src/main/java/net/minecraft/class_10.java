// Stand-in for Minecraft 1.21: NavigationType (class_10); keeps what the mod uses.
package net.minecraft;

public enum class_10 {
    /**
     * No constants, unlike the game, which has LAND, WATER and AIR.
     */
    ;
}
