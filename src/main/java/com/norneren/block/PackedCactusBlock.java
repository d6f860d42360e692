/*
 * Defines a full-cube packed cactus block that hurts any entity touching it for 1.0 damage per
 * contact callback and is marked as not walkable for pathfinding. The collision box is slightly
 * smaller than the outline, while strength, sound group and piston behaviour are set in the
 * constructor.
 */
package com.norneren.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class PackedCactusBlock extends class_2248 {
    public static final MapCodec<PackedCactusBlock> CODEC = method_54094(PackedCactusBlock::new);

    @Override
    public MapCodec<PackedCactusBlock> method_53969() {
        return CODEC;
    }

    public PackedCactusBlock(class_4970.class_2251 settings) {
        // Strength 0.4 with a set sound group and piston behaviour, layered onto the caller's
        // settings.
        super(settings
                .method_9632(0.4f)
                .method_9626(class_2498.field_11543)
                .method_50012(class_3619.field_15971)
        );
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Uses one of the world's stock damage sources at 1.0 per call, with no check on the
        // entity's type.
        entity.method_5643(world.method_48963().method_48826(), 1.0F);
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        // Returning false for every path type keeps navigating mobs from planning routes through
        // this block.
        return false;
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos,
            class_3726 context) {
        return COLLISION_SHAPE;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos,
            class_3726 context) {
        return OUTLINE_SHAPE;
    }

    /**
     * Values are in sixteenths of a block: inset half a pixel on four sides and lowered to 15.5 on
     * top, so entities can sit slightly inside the block's cell. The outline below stays a full
     * 16-unit cube.
     */
    protected static final class_265 COLLISION_SHAPE = class_2248.method_9541(0.5, 0.0, 0.5, 15.5, 15.5, 15.5);
    protected static final class_265 OUTLINE_SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
}
