/*
 * Defines a packed sugar cane block built on an axis-oriented pillar base that starts upright by
 * default. Entities landing on it take fall damage with a 0.2 multiplier.
 */
package com.norneren.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class PackedSugarCaneBlock extends class_2465 {
    public static final MapCodec<PackedSugarCaneBlock> CODEC = method_54094(PackedSugarCaneBlock::new);

    @Override
    public MapCodec<PackedSugarCaneBlock> method_53969() {
        return CODEC;
    }

    public PackedSugarCaneBlock(class_4970.class_2251 settings) {
        super(settings
                .method_9632(0.5f)
                .method_9626(class_2498.field_11535)
        );
        // Default state stands on the vertical axis; placement can still set another axis through
        // the pillar base.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11459, class_2350.class_2351.field_11052));

    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        // Passes the real fall distance but a 0.2 damage multiplier together with the stock fall
        // damage source, so a landing here does a fifth of the usual damage per distance.
        entity.method_5747(fallDistance, 0.2f, world.method_48963().method_48827());
    }
}
