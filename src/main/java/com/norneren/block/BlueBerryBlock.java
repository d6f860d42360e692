/*
 * Models a berry bush with six ages that grows one age per successful random tick, starting from
 * age 0. Right-clicking with a particular item on an unripe bush jumps its age forward by a random
 * amount and uses up one of the item. Right-clicking a ripe (age 5) bush drops 1 to 3
 * ModItems.BLUEBERRY and sets it back to age 2. Living entities inside it, except two entity
 * types, are slowed down. The bush needs a block tag or a specific block beneath it and turns into
 * air when that support is gone.
 */
package com.norneren.block;

import com.norneren.item.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

public class BlueBerryBlock extends class_2248 {
    public static final MapCodec<BlueBerryBlock> CODEC = BlueBerryBlock.method_54094(BlueBerryBlock::new);
    /**
     * Ages 0 to 5 index the six entries of SHAPE, and ages 2 through 5 all share the full-height
     * cube.
     */
    public static final class_2758 AGE = class_2758.method_11867("age", 0, 5);
    private static final class_265[] SHAPE = new class_265[] {
            class_2248.method_9541(0, 0, 0, 16, 4, 16),
            class_2248.method_9541(0, 0, 0, 16, 10, 16),
            class_2248.method_9541(0, 0, 0, 16, 16, 16),
            class_2248.method_9541(0, 0, 0, 16, 16, 16),
            class_2248.method_9541(0, 0, 0, 16, 16, 16),
            class_2248.method_9541(0, 0, 0, 16, 16, 16),
    };

    @Override
    public MapCodec<BlueBerryBlock> method_53969() {
        return CODEC;
    }

    public BlueBerryBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(AGE, 0));
    }

    public int getAge(class_2680 state) {
        return state.method_11654(AGE);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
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
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 down_pos = pos.method_10074();
        class_2680 down_state = world.method_8320(down_pos);
        return down_state.method_26164(class_3481.field_29822) || down_state.method_27852(class_2246.field_10362);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_1959 biome = world.method_23753(pos).comp_349();
        float temp = biome.method_8712();
        int lightLevel = world.method_22339(pos.method_10084());
        // Each qualifying tick (temperature at most 1.0, light of at least 6 above, a 1-in-3 roll)
        // adds exactly one age. Going from 0 to 5 takes five successes, so about 15 qualifying
        // ticks on average.
        if (temp <= 1.0F && lightLevel >= 6 && this.getAge(state) < 5 && random.method_43048(3) == 0) {
            world.method_8501(pos, state.method_11657(AGE, getAge(state) + 1));
        }
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (stack.method_31574(class_1802.field_8324) && this.getAge(state) < 5) {
            // Only the non-client side changes the state. The increase is 0, 1 or 2, capped at 5,
            // so from age 4 a roll of 2 gives 5 rather than 6, and a roll of 0 still uses up the
            // item.
            if (!world.field_9236) world.method_8501(pos, state.method_11657(AGE, Math.min(5, state.method_11654(AGE) + world.method_8409().method_43048(3))));
            world.method_45447(player, pos, class_3417.field_33433, class_3419.field_15245);
            // Five particles are spawned, centred on the block with a spread of 0.5 on each axis.
            // This happens only when the world is a server world instance.
            if (world instanceof class_3218 serverWorld) serverWorld.method_14199(class_2398.field_11211, pos.method_10263() + 0.5,  pos.method_10264() + 0.5, pos.method_10260() + 0.5, 5, 0.5, 0.5, 0.5, 0);
            if (!player.method_7337()) stack.method_7934(1);
            return class_9062.method_55644(world.field_9236);
        } else if (this.getAge(state) == 5) {
            // nextInt(3) gives 0 to 2, so the drop is 1 to 3 berries. Unlike the growth branch,
            // the spawn and the state change here are not limited to the server side.
            class_1799 itemStack = new class_1799(ModItems.BLUEBERRY, world.method_8409().method_43048(3) + 1);
            world.method_8649(new class_1542(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), itemStack));
            world.method_45447(player, pos, class_3417.field_17617, class_3419.field_15245);
            // Going back to age 2 keeps the full-height shape, and the bush needs only three
            // growth steps to ripen again.
            world.method_8501(pos, state.method_11657(AGE, 2));
            return class_9062.method_55644(world.field_9236);
        }
        // Anything else, such as an unripe bush used with a different item, passes the interaction
        // on.
        return class_9062.field_47731;
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // The vector scales movement to 0.8 horizontally and 0.75 vertically for each living
        // entity inside the bush, except the two excluded types.
        if (entity instanceof class_1309 && entity.method_5864() != class_1299.field_17943 && entity.method_5864() != class_1299.field_20346) {
            entity.method_5844(state, new class_243(0.8D, 0.75D, 0.8D));
        }
    }


}
