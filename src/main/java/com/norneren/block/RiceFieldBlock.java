/*
 * Defines a waterloggable rice field block, 12 pixels high, whose MOISTURE flag follows its
 * WATERLOGGED flag through random ticks. Random ticking is switched on only while the two flags
 * differ, and each tick copies WATERLOGGED into MOISTURE. After one tick the flags match and
 * ticking stops until the waterlogged state changes again.
 */
package com.norneren.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class RiceFieldBlock extends class_2248 implements class_3737 {
    public static final MapCodec<RiceFieldBlock> CODEC = method_54094(RiceFieldBlock::new);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * A second boolean property, kept apart from WATERLOGGED, that catches up with it only on a
     * random tick.
     */
    public static final class_2746 MOISTURE = class_2746.method_11825("moisture");

    @Override
    public MapCodec<RiceFieldBlock> method_53969() {
        return CODEC;
    }

    public RiceFieldBlock(class_4970.class_2251 settings) {
        super(settings
        );
        this.method_9590(this.field_10647
                .method_11664()
                .method_11657(WATERLOGGED, false)
                .method_11657(MOISTURE, false));
    }

    @Override
    protected boolean method_9542(class_2680 state) {
        // True exactly when the flags differ; for example, waterlogged with MOISTURE false ticks,
        // but once both are true it no longer does.
        return state.method_11654(WATERLOGGED) && !state.method_11654(MOISTURE)
                || !state.method_11654(WATERLOGGED) && state.method_11654(MOISTURE);
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Both branches set MOISTURE to the current WATERLOGGED value, which makes the flags match
        // and turns random ticking off again.
        if (state.method_11654(WATERLOGGED)) {
            world.method_8501(pos, state.method_11657(MOISTURE, true));
        } else {
            world.method_8501(pos, state.method_11657(MOISTURE, false));
        }
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /**
     * Full footprint but only 12 of 16 pixels high, used for both outline and collision.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(0, 0.0, 0, 16, 12, 16);

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED, MOISTURE);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        // MOISTURE keeps its default false, so a field placed into water starts out of step and
        // gets moistened on a later random tick.
        return this.method_9564()
                .method_11657(WATERLOGGED,
                        fluidState.method_15772() == class_3612.field_15910);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        // Waterlogged fields report still water, as the pot does.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }
}
