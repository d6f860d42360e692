// Stand-in for Minecraft 1.21: SaplingBlock (class_2473); a sapling that bone meal grows, 45 times in 100, to its
// generator's tree.
package net.minecraft;

public class class_2473 extends class_2248 implements class_2256 {
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
    protected final class_8813 generator;

    public class_2473(class_8813 generator, class_4970.class_2251 settings) {
        super(settings);
        this.generator = generator;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(STAGE); }

    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return true; } // isFertilizable
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return random.method_43057() < 0.45F; } // canGrow
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { // grow
        // Here stage 0 becomes 1 with the default flags, while the game sets it without a redraw.
        // The tree is made without the random and chunk generator that the game passes.
        if (state.method_11654(STAGE) == 0) world.method_8501(pos, state.method_11657(STAGE, 1));
        else generator.generate(world, pos);
    }
}
