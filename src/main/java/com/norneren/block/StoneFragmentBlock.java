/*
 * A thin, inset outline that always stays the same. It has no state properties, and its codec
 * rebuilds it from the block settings alone.
 */
package com.norneren.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A few stone fragments lying on the ground.
 */
public class StoneFragmentBlock extends class_2248 {
    public static final MapCodec<StoneFragmentBlock> CODEC = method_54094(StoneFragmentBlock::new);
    /**
     * Inset by 3/16 on each side and 2/16 high.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 2.0, 13.0);

    @Override
    public MapCodec<StoneFragmentBlock> method_53969() {
        return CODEC;
    }

    public StoneFragmentBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * The one shared shape is returned whatever the state or context, so the outline never
     * changes.
     */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
