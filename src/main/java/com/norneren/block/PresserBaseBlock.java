/*
 * A plain block whose outline is a half-height slab covering the whole footprint. It has no state
 * properties, and its codec builds it from the settings alone.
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
 * Base of a presser: a low block with a full footprint.
 */
public class PresserBaseBlock extends class_2248 {
    public static final MapCodec<PresserBaseBlock> CODEC = method_54094(PresserBaseBlock::new);
    /**
     * Full footprint, 8/16 tall.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);

    @Override
    public MapCodec<PresserBaseBlock> method_53969() {
        return CODEC;
    }

    public PresserBaseBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * The same outline is returned for every state, position and context, so selection and
     * collision do not vary.
     */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
