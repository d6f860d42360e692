/*
 * Builds tag keys under the mod's namespace: six biome tags and one block tag. Each path becomes
 * an id such as food-in-wild:spawn_aloes. The keys only name tags; which biomes or blocks they
 * hold comes from tag data.
 */
package com.norneren;

import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {

    // === Biome Tags for plant spawning ===
    public static final class_6862<class_1959> SPAWN_ALOES = ofBiome("spawn_aloes");

    public static final class_6862<class_1959> SPAWN_BLUEBERRY = ofBiome("spawn_blueberry");

    public static final class_6862<class_1959> SPAWN_WOLFBERRY = ofBiome("spawn_wolfberry");

    public static final class_6862<class_1959> SPAWN_GINSENG = ofBiome("spawn_ginseng");

    public static final class_6862<class_1959> SPAWN_MINT = ofBiome("spawn_mint");

    public static final class_6862<class_1959> SPAWN_STONE_FRAGMENT = ofBiome("spawn_stone_fragment");

    // === Block Tag for Maple Logs ===
    public static final class_6862<class_2248> MAPLE_LOGS = ofBlock("maple_logs");

    // === Utility: Biome Tag creator ===
    private static class_6862<class_1959> ofBiome(String id) {
        return class_6862.method_40092(class_7924.field_41236, class_2960.method_60655(FoodInWild.MOD_ID, id));
    }

    // === Utility: Block Tag creator ===
    private static class_6862<class_2248> ofBlock(String id) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655(FoodInWild.MOD_ID, id));
    }

    /**
     * The body is empty. Calling it loads the class, which runs the static initializers and
     * creates every key above.
     */
    public static void register() {
        // Static initializers will be triggered on load
    }
}
