// Stand-in for Minecraft 1.21: Fertilizable (class_2256); keeps what the mod uses, and the host's bone meal on such a
// block.
package net.minecraft;

public interface class_2256 {
    boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state); // canGrow
    boolean method_9651(class_4538 world, class_2338 pos, class_2680 state); // isFertilizable
    void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state); // grow

    /** The host's bone meal used on a block: where the block is fertilizable one is spent and, on the server, the
     * block grows when it can. */
    static class_1269 useBoneMeal(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        if (!(state.method_26204() instanceof class_2256 block) || !block.method_9651(world, pos, state)) return class_1269.field_5811;
        if (world instanceof class_3218 server && block.method_9650(world, world.field_9229, pos, state)) block.method_9652(server, world.field_9229, pos, state);
        // Spent on clients too in this stub; the game spends it only on the server.
        context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
