// Stand-in for Minecraft 1.21: BiomeKeys (class_1972) and the stand-in's table of the vanilla biomes the code and the data name.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1972 {
    public static final Map<class_5321<class_1959>, class_1959> BIOMES = new LinkedHashMap<>();
    public static final class_5321<class_1959> PLAINS = register("plains", 0.8F, 0x3F76E4, 0x91BD59);
    public static final class_5321<class_1959> field_9409 = register("forest", 0.7F, 0x3F76E4, 0x79C05A); // FOREST
    public static final class_5321<class_1959> DESERT = register("desert", 2.0F, 0x3F76E4, 0xBFB755);
    public static final class_5321<class_1959> SNOWY_PLAINS = register("snowy_plains", 0.0F, 0x3F76E4, 0x80B497);

    static {
        for (String[] b : new String[][]{{"taiga", "0.25"}, {"snowy_taiga", "-0.5"}, {"old_growth_pine_taiga", "0.3"}, {"old_growth_spruce_taiga", "0.25"},
                {"dark_forest", "0.7"}, {"birch_forest", "0.6"}, {"meadow", "0.5"}, {"swamp", "0.8"}, {"badlands", "2.0"}, {"beach", "0.8"},
                {"savanna", "2.0"}, {"savanna_plateau", "2.0"}, {"windswept_hills", "0.2"}, {"stony_shore", "0.2"}, {"jungle", "0.95"}, {"river", "0.5"}}) {
            // Each of these gets the same water and grass colours, which the game varies per
            // biome, the swamp among them.
            register(b[0], Float.parseFloat(b[1]), 0x3F76E4, 0x79C05A);
        }
    }

    private static class_5321<class_1959> register(String name, float temperature, int water, int grass) {
        class_5321<class_1959> key = class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(name));
        BIOMES.put(key, new class_1959(temperature, water, grass));
        return key;
    }
}
