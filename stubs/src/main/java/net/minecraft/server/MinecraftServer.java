// Stand-in for Minecraft 1.21's MinecraftServer: one world, the data resource manager, the biomes with the features
// that biome modifications add, the brewing recipes, and the start that fires SERVER_STARTED.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1845;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_3300;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_6862;

public class MinecraftServer {
    private final class_3300 resourceManager = new class_3300("data");
    private final class_3218 world;
    /** The vegetal decoration features of each biome, after the biome modifications. */
    public final Map<class_5321<class_1959>, List<class_6796>> biomeFeatures = new LinkedHashMap<>();
    public class_1845 brewingRecipes;

    public MinecraftServer(class_3218 world) {
        this.world = world;
    }

    public class_3300 method_34864() { // getResourceManager
        return resourceManager;
    }

    public class_3218 getOverworld() {
        return world;
    }

    /** Loads the biomes with their modifications (a placed feature the data lacks fails here, loudly), builds the
     * brewing recipes, then fires SERVER_STARTED. */
    public void start() {
        for (class_5321<class_1959> biome : class_1972.BIOMES.keySet()) {
            BiomeSelectionContext context = new BiomeSelectionContext() {
                public class_5321<class_1959> getBiomeKey() { return biome; }
                public boolean hasTag(class_6862<class_1959> tag) { return class_2378.tagContains(tag, biome.value()); }
            };
            List<class_6796> features = new ArrayList<>();
            for (BiomeModifications.FeatureAddition addition : BiomeModifications.ADDITIONS) {
                if (addition.selector().test(context)) features.add(class_6796.load(addition.feature().value()));
            }
            biomeFeatures.put(biome, features);
        }
        brewingRecipes = class_1845.build();
        // Fired on the caller's thread; the game fires it on the server thread.
        for (ServerLifecycleEvents.ServerStarted listener : ServerLifecycleEvents.SERVER_STARTED.listeners()) listener.onServerStarted(this);
    }
}
