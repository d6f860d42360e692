// Stand-in for Minecraft 1.21: Biome (class_1959); its temperature and colours.
package net.minecraft;

public record class_1959(float temperature, int waterColor, int grassColor) {
    public float method_8712() { return temperature; } // getTemperature
}
