/*
 * A flat flower block that survives only with water below it. The placement check reads the fluid
 * under the block, and the neighbour-update hook uses that same check to turn the flower into air
 * once it fails.
 */
package com.norneren.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Lily flower that stands on water as the lily pad does, and goes when the water below it goes.
 */
public class LilyFlowerBlock extends class_2248 {
    public static final MapCodec<LilyFlowerBlock> CODEC = method_54094(LilyFlowerBlock::new);
    /**
     * Inset by 1/16 on each side and 6/16 high.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 6.0, 15.0);

    @Override
    public MapCodec<LilyFlowerBlock> method_53969() {
        return CODEC;
    }

    public LilyFlowerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Only the fluid type of the block directly below counts. A block below that holds no
        // fluid gives a different type, so the flower cannot stand there.
        return world.method_8316(pos.method_10074()).method_15772() == class_3612.field_15910;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // On every neighbour change the survival check runs again. For example, when the water
        // below is drained, the flower becomes air instead of keeping its state.
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }
}
