// Stand-in for Minecraft 1.21: Block (class_2248); its states, its item and the hooks the mod overrides.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647; // stateManager
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.build(class_2680::new);
        defaultState = field_10647.method_11664();
    }

    protected MapCodec<? extends class_2248> method_53969() { return method_54094(class_2248::new); } // getCodec
    public class_1792 method_8389() { return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162); } // asItem
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { } // appendProperties
    public String method_9539() { // getTranslationKey
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.namespace() + "." + id.method_12832().replace('/', '.');
    }
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) { // createCuboidShape
        return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) { // onLandedUpon
        entity.method_5747(fallDistance, 1.0F, world.method_48963().method_48827());
    }
    public final class_2680 method_9564() { return defaultState; } // getDefaultState
    /**
     * Just hands the state back; the game's version also shows break particles and emits a game
     * event.
     */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { return state; } // onBreak
    protected final void method_9590(class_2680 state) { defaultState = state; } // setDefaultState
    public class_2689<class_2248, class_2680> method_9595() { return field_10647; } // getStateManager
    public class_2680 method_9605(class_1750 context) { return method_9564(); } // getPlacementState
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) { return new class_1799(this); } // getPickStack

    /** Called by the world when a state of this block replaces another one (as the game's onStateReplaced). */
    public void onStateReplaced(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState) { }

    public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
