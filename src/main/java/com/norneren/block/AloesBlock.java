/*
 * Models a three-stage plant whose integer stage (0 to 2) picks its outline shape and which starts
 * at stage 2 when placed. Random ticks can raise the stage only in warm, bright spots. In a biome
 * at or below 0.0 temperature, a random tick may replace the plant with another block. Placement
 * needs a block tag or one of two block types beneath it, and the neighbour-update handler repeats
 * that check, turning the plant into air when it fails.
 */
package com.norneren.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class AloesBlock extends class_2248 {
    public static final MapCodec<AloesBlock> CODEC = AloesBlock.method_54094(AloesBlock::new);
    /**
     * The 0 to 2 range matches the three entries of SHAPE, so getAge always gives a valid array
     * index.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 2);
    private static final class_265[] SHAPE = new class_265[] {
            class_2248.method_9541(0, 0, 0, 16, 8, 16),
            class_2248.method_9541(0, 0, 0, 16, 12, 16),
            class_2248.method_9541(0, 0, 0, 16, 16, 16),
    };

    @Override
    public MapCodec<AloesBlock> method_53969() {
        return CODEC;
    }

    public AloesBlock(class_4970.class_2251 settings) {
        super(settings);
        // New plants start at the tallest stage, and growth only starts from stage 0 or 1, so a
        // plant placed with this default never grows further.
        this.method_9590(this.method_9595().method_11664().method_11657(STAGE, 2));
    }

    public int getAge(class_2680 state) {
        return state.method_11654(STAGE);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(STAGE);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE[this.getAge(state)];
    }

    @Override
    public boolean method_9542(class_2680 state) {
        return true;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int currentStage = state.method_11654(STAGE);
        class_1959 biome = world.method_23753(pos).comp_349();
        float temp = biome.method_8712();
        int lightLevel = world.method_22339(pos.method_10084());
        // Growth needs stage 1 or lower, temperature of at least 0.8, light of at least 9 at the
        // position above, and a 1-in-30 roll. For example, a stage 1 plant in a 0.8 biome at light
        // 9 reaches stage 2 on about one qualifying tick in thirty, then stops.
        if (currentStage <= 1 && temp >= 0.8F && lightLevel >= 9 && random.method_43048(30) == 0) {
            world.method_8501(pos, state.method_11657(STAGE, currentStage + 1));
        }
        // In freezing biomes the plant may turn into a different block
        if (temp <= 0.0F && random.method_43048(10) == 0) {
            world.method_8501(pos, class_2246.field_10428.method_9564());
        }
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 down_pos = pos.method_10074();
        class_2680 down_state = world.method_8320(down_pos);
        return down_state.method_26164(class_3481.field_15466) || down_state.method_27852(class_2246.field_10255) || down_state.method_27852(class_2246.field_10253);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                                   class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // A failed support check turns the plant into air, so the parent's neighbour-update logic
        // runs only while the plant is still supported.
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }
}
