// Stand-in for Minecraft 1.21: Waterloggable (class_3737); keeps what the mod uses, and the host's empty bucket taking
// the water out of such a block.
package net.minecraft;

public interface class_3737 {
    /** The host's empty bucket used on a waterlogged block: the block is no longer waterlogged and the bucket in hand
     * becomes a water bucket. */
    static class_1269 drainWater(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2680 state = world.method_8320(context.method_8037());
        if (!(state.method_26204() instanceof class_3737) || !state.method_11654(class_2741.field_12508)) return class_1269.field_5811;
        world.method_8501(context.method_8037(), state.method_11657(class_2741.field_12508, false));
        // Replaces the whole stack; the game exchanges one bucket.
        context.method_8036().method_6122(context.getHand(), new class_1799(class_1802.field_8705));
        return class_1269.field_5812;
    }
}
