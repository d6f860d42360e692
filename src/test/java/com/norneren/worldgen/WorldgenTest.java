/*
 * Boots the server and checks which placed features each biome received. features renders each one
 * as "placed>feature", so a placed feature bound to the wrong feature also fails. Whole lists are
 * compared, so order counts, and a biome with no match must get an empty list.
 */
package com.norneren.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import standin.Boot;

/** Issue 10: the plant patches and maple trees are added to their biomes at start. */
class WorldgenTest {
    static List<String> features(MinecraftServer server, String biome) {
        // Joins the method_12832 of both ids with ">".
        return server.biomeFeatures.get(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(biome))).stream()
                .map(f -> f.id().method_12832() + ">" + f.feature().id().method_12832()).toList();
    }

    @Test
    void eachPlacedFeatureGoesToTheBiomesItsSelectorPicks() {
        MinecraftServer server = Boot.start();
        assertEquals(List.of("ginseng_patch>ginseng_patch", "blueberry_patch>blueberry_patch", "stone_fragment_patch>stone_fragment_patch"), features(server, "taiga"));
        assertEquals(List.of("mint_patch>mint_patch", "maple_tree>maple_tree", "blueberry_patch>blueberry_patch", "stone_fragment_patch>stone_fragment_patch"),
                features(server, "forest"));
        assertEquals(List.of("aloes_patch>aloes_patch"), features(server, "desert"));
        assertEquals(List.of("wolfberry_patch>wolfberry_patch"), features(server, "savanna"));
        assertEquals(List.of(), features(server, "jungle"));
    }
}
