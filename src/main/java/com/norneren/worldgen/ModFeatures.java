/*
 * Adds placed features to biome generation through Fabric's biome modifications: six patch
 * features go to biomes in matching ModTags tags, and the maple tree goes to one biome chosen by
 * key. Every addition uses the same generation step. The features are referred to only by registry
 * keys, so their definitions are looked up by id.
 */
package com.norneren.worldgen;

import com.norneren.ModTags;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public class ModFeatures {

    /**
     * Configured and placed features live in separate registries, so both keys can share the
     * maple_tree path.
     */
    public static final class_5321<class_2975<?, ?>> MAPLE_TREE = class_5321.method_29179(
            class_7924.field_41239,
            class_2960.method_60655("food-in-wild", "maple_tree")
    );
    public static final class_5321<class_6796> MAPLE_TREE_PLACED = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655("food-in-wild", "maple_tree")
    );

    /**
     * Each call inside queues one selector, generation step and placed feature; nothing is added
     * unless this method runs.
     */
    public static void register() {

        BiomeModifications.addFeature(
                BiomeSelectors.tag(ModTags.SPAWN_GINSENG),
                class_2893.class_2895.field_13178,
                class_5321.method_29179(class_7924.field_41245,
                        class_2960.method_60654("food-in-wild:ginseng_patch"))
        );

        BiomeModifications.addFeature(
                BiomeSelectors.tag(ModTags.SPAWN_MINT),
                class_2893.class_2895.field_13178,
                class_5321.method_29179(class_7924.field_41245,
                        class_2960.method_60654("food-in-wild:mint_patch"))
        );

        BiomeModifications.addFeature(
                BiomeSelectors.tag(ModTags.SPAWN_ALOES),
                class_2893.class_2895.field_13178,
                class_5321.method_29179(class_7924.field_41245,
                        class_2960.method_60654("food-in-wild:aloes_patch"))
        );

        // Unlike the others, this selector matches the single biome key class_1972.field_9409
        // rather than a tag, and it uses the MAPLE_TREE_PLACED constant instead of an inline key.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(class_1972.field_9409),
                class_2893.class_2895.field_13178,
                MAPLE_TREE_PLACED
        );

        BiomeModifications.addFeature(
                BiomeSelectors.tag(ModTags.SPAWN_BLUEBERRY),
                class_2893.class_2895.field_13178,
                class_5321.method_29179(class_7924.field_41245,
                        class_2960.method_60654("food-in-wild:blueberry_patch"))
        );

        BiomeModifications.addFeature(
                BiomeSelectors.tag(ModTags.SPAWN_WOLFBERRY),
                class_2893.class_2895.field_13178,
                class_5321.method_29179(class_7924.field_41245,
                        class_2960.method_60654("food-in-wild:wolfberry_patch"))
        );

        // The placed feature keys built inline use the food-in-wild namespace, the same one the
        // constants above use.
        BiomeModifications.addFeature(
                BiomeSelectors.tag(ModTags.SPAWN_STONE_FRAGMENT),
                class_2893.class_2895.field_13178,
                class_5321.method_29179(class_7924.field_41245,
                        class_2960.method_60654("food-in-wild:stone_fragment_patch"))
        );
    }
}
