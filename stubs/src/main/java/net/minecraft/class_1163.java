// Stand-in for Minecraft 1.21: BiomeColors (class_1163); the water and grass colours of the biome at a position.
package net.minecraft;

public class class_1163 {
    /**
     * Reads the one biome at the position, without the game's blending over nearby biomes.
     */
    public static int method_4961(class_1920 world, class_2338 pos) { return ((class_4538) world).method_23753(pos).comp_349().waterColor(); } // getWaterColor
    public static int method_4962(class_1920 world, class_2338 pos) { return ((class_4538) world).method_23753(pos).comp_349().grassColor(); } // getGrassColor
}
