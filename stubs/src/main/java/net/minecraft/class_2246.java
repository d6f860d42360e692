// Stand-in for Minecraft 1.21: Blocks (class_2246); the vanilla blocks the mod, its data and the stand-in name,
// registered under their ids.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().air())); // AIR
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F)));
    public static final class_2248 DIRT = register("dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 MUD = register("mud", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 GRASS_BLOCK = register("grass_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F)));
    public static final class_2248 SAND = register("sand", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_10255 = register("gravel", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F))); // GRAVEL
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F))); // COARSE_DIRT
    /**
     * A plain block with only the lower outline; the game's farmland also keeps a moisture
     * property and turns to dirt when trampled or dry.
     */
    public static final class_2248 field_10362 = register("farmland", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F)) { // FARMLAND
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_2248.method_9541(0, 0, 0, 16, 15, 16); }
    });
    /**
     * There is no level property, so every water state gives a still source, where the game's
     * water block carries a level.
     */
    public static final class_2248 WATER = register("water", new class_2248(class_4970.class_2251.method_9637().method_9634().replaceable()) {
        protected class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.EMPTY; }
    });
    public static final class_2248 SHORT_GRASS = register("short_grass", new class_2248(class_4970.class_2251.method_9637().method_9634().replaceable().method_9618()));
    public static final class_2248 OAK_LOG = register("oak_log", new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F)));
    public static final class_2248 OAK_LEAVES = register("oak_leaves", new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_22488()));
    public static final class_2248 field_10394 = register("oak_sapling", new class_2473(new class_8813("oak", java.util.Optional.empty(), java.util.Optional.empty(), java.util.Optional.empty()), class_4970.class_2251.method_9637().method_9634().method_9640().method_9618())); // OAK_SAPLING
    public static final class_2248 field_10293 = register("wheat", crop()); // WHEAT
    public static final class_2248 field_10609 = register("carrots", crop()); // CARROTS
    public static final class_2248 field_10341 = register("potatoes", crop()); // POTATOES
    public static final class_2248 field_10428 = register("dead_bush", new class_2248(class_4970.class_2251.method_9637().method_9634().replaceable().method_9618())); // DEAD_BUSH
    public static final class_2248 field_10593 = register("cauldron", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F).method_22488())); // CAULDRON
    public static final class_2248 DISPENSER = register("dispenser", new class_2315(class_4970.class_2251.method_9637().method_9632(3.5F)));
    public static final class_2248 LILY_PAD = register("lily_pad", new class_2553(class_4970.class_2251.method_9637().method_9618().method_22488()));
    public static final class_2758 COMPOSTER_LEVEL = class_2758.method_11867("level", 0, 8);
    /** The host's composter: an item with a composting chance is spent and raises the level with that chance, up to 7. */
    public static final class_2248 COMPOSTER = register("composter", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F)) {
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(COMPOSTER_LEVEL); }
        protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
            Float chance = net.fabricmc.fabric.api.registry.CompostingChanceRegistry.INSTANCE.get(stack.method_7909());
            int level = state.method_11654(COMPOSTER_LEVEL);
            if (chance == null || chance <= 0 || level >= 7) return class_9062.field_47731;
            // The chance is rolled at every level; the game raises an empty composter for any
            // positive chance, and its level 7 later turns to 8 with bone meal to collect, which
            // never happens here.
            if (world.field_9229.method_43057() < chance) world.method_8501(pos, state.method_11657(COMPOSTER_LEVEL, level + 1));
            if (!player.method_7337()) stack.method_7934(1);
            return class_9062.field_47728;
        }
    });

    /**
     * Plain blocks with no age property and no growth, unlike the game's crop blocks.
     */
    private static class_2248 crop() { return new class_2248(class_4970.class_2251.method_9637().method_9634().method_9640().method_9618().method_9626(class_2498.field_17580)); }

    private static class_2248 register(String id, class_2248 block) {
        class_2378.method_10226(class_7923.field_41175, id, block);
        if (!block.method_9564().method_26215()) class_2378.method_10226(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    public static Boolean method_26114(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) { return false; } // never
    public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) { return false; } // never
    /**
     * Always false, where the game lets ocelots and parrots spawn on leaves.
     */
    public static Boolean method_26126(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) { return false; } // canSpawnOnLeaves (no spawning on leaves here)
}
