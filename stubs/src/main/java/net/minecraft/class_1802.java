// Stand-in for Minecraft 1.21: Items (class_1802); the vanilla items the mod and its data name, registered under their ids.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793())); // AIR
    public static final class_1792 field_8469 = register("glass_bottle", new class_1754(new class_1792.class_1793())); // GLASS_BOTTLE
    /**
     * These foods (sweet berries, cooked beef, carrot, apple, glow berries, melon slice) carry no
     * food component here, unlike Minecraft.
     */
    public static final class_1792 field_16998 = register("sweet_berries", new class_1792(new class_1792.class_1793())); // SWEET_BERRIES
    /**
     * Plain items here, so neither places its flower, unlike Minecraft.
     */
    public static final class_1792 field_17515 = register("wither_rose", new class_1792(new class_1792.class_1793())); // WITHER_ROSE
    public static final class_1792 field_17527 = register("rose_bush", new class_1792(new class_1792.class_1793())); // ROSE_BUSH
    /**
     * Unlike Minecraft's honey bottle, no food component is set here.
     */
    public static final class_1792 field_20417 = register("honey_bottle", new class_4480(new class_1792.class_1793().method_7896(field_8469).method_7889(16))); // HONEY_BOTTLE
    public static final class_1792 field_43192 = register("pitcher_plant", new class_1792(new class_1792.class_1793())); // PITCHER_PLANT
    public static final class_1792 field_8158 = register("seagrass", new class_1792(new class_1792.class_1793())); // SEAGRASS
    public static final class_1792 field_8176 = register("cooked_beef", new class_1792(new class_1792.class_1793())); // COOKED_BEEF
    public static final class_1792 field_8179 = register("carrot", new class_1792(new class_1792.class_1793())); // CARROT
    public static final class_1792 field_8279 = register("apple", new class_1792(new class_1792.class_1793())); // APPLE
    public static final class_1792 field_8324 = register("bone_meal", new class_1792(new class_1792.class_1793()) { // BONE_MEAL
        public class_1269 method_7884(class_1838 context) { return class_2256.useBoneMeal(context); }
    });
    public static final class_1792 field_8428 = register("bowl", new class_1792(new class_1792.class_1793())); // BOWL
    public static final class_1792 field_8479 = register("glow_berries", new class_1792(new class_1792.class_1793())); // GLOW_BERRIES
    public static final class_1792 field_8497 = register("melon_slice", new class_1792(new class_1792.class_1793())); // MELON_SLICE
    /**
     * Stacks to 64 here, unlike Minecraft's bucket, which stacks to 16.
     */
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793()) { // BUCKET
        public class_1269 method_7884(class_1838 context) { return class_3737.drainWater(context); }
    });
    public static final class_1792 field_8574 = register("potion", new class_1812(new class_1792.class_1793().method_7889(1))); // POTION
    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793())); // STICK
    public static final class_1792 COAL = register("coal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CHARCOAL = register("charcoal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 FLOWER_POT = register("flower_pot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8601 = register("glowstone_dust", new class_1792(new class_1792.class_1793())); // GLOWSTONE_DUST
    public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793())); // EMERALD
    public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1792.class_1793().method_7889(1))); // WATER_BUCKET
    public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1792.class_1793())); // REDSTONE
    public static final class_1792 field_8880 = register("poppy", new class_1792(new class_1792.class_1793())); // POPPY
    /** The host's axe: used on a block that StrippableBlockRegistry lists, it puts the stripped block there, same axis. */
    public static final class_1792 IRON_AXE = register("iron_axe", new class_1792(new class_1792.class_1793().method_7889(1)) {
        public class_1269 method_7884(class_1838 context) {
            class_2680 state = context.method_8045().method_8320(context.method_8037());
            class_2248 stripped = net.fabricmc.fabric.api.registry.StrippableBlockRegistry.STRIPPED.get(state.method_26204());
            if (stripped == null) return class_1269.field_5811;
            class_2680 next = stripped.method_9564();
            if (state.contains(class_2465.field_11459) && next.contains(class_2465.field_11459)) next = next.method_11657(class_2465.field_11459, state.method_11654(class_2465.field_11459));
            // Unlike Minecraft's axe, stripping here plays no sound and wears no durability.
            context.method_8045().method_8501(context.method_8037(), next);
            return class_1269.field_5812;
        }
    });
    /** The host's pickaxe: its tool component is made for #minecraft:mineable/pickaxe. */
    public static final class_1792 IRON_PICKAXE = register("iron_pickaxe", new class_1792(new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_50077, new class_9424(class_3481.PICKAXE_MINEABLE))));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10226(class_7923.field_41178, id, item);
    }
}
