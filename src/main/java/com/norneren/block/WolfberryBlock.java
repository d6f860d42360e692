package com.norneren.block;

import com.norneren.item.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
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

/**
 * Wolfberry bush with three stages, built like BlueBerryBlock. It grows on random ticks in warm,
 * lit places, can be boosted with an item, and is picked at stage 2, which sets it back to 0.
 */
public class WolfberryBlock extends class_2248 {
    public static final MapCodec<WolfberryBlock> CODEC = WolfberryBlock.method_54094(WolfberryBlock::new);
    /**
     * STAGE is used directly as an index into SHAPE. Its range and the array length must stay in
     * step.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 2);
    /**
     * One outline per stage, so three entries for STAGE 0..2.
     */
    private static final class_265[] SHAPE = new class_265[] {
            class_2248.method_9541(0, 0, 0, 16, 6, 16),
            class_2248.method_9541(0, 0, 0, 16, 12, 16),
            class_2248.method_9541(0, 0, 0, 16, 16, 16),
    };

    @Override
    public MapCodec<WolfberryBlock> method_53969() {
        return CODEC;
    }

    public WolfberryBlock(class_4970.class_2251 settings) {
        super(settings);
        // New bushes start at stage 0.
        this.method_9590(this.method_9595().method_11664().method_11657(STAGE, 0));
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
        // The stage picks the outline, 0 to 2. Widening STAGE without adding shapes would throw
        // here.
        return SHAPE[this.getAge(state)];
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // The bush always takes random ticks, even at stage 2, where method_9514 changes nothing.
        return true;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 down_state = world.method_8320(pos.method_10074());
        // The bush stands on any block in that tag, or on farmland.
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
        // Light is read from the block above the bush, not from the bush itself.
        int lightLevel = world.method_22339(pos.method_10084());
        // Growth needs a temperature of at least 0.8, as in the plains and savannas it spawns in,
        // and light above of at least 6. One stage in three such ticks, up to 2.
        if (temp >= 0.8F && lightLevel >= 6 && this.getAge(state) < 2 && random.method_43048(3) == 0) {
            world.method_8501(pos, state.method_11657(STAGE, this.getAge(state) + 1));
        }
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // At stage 2 this branch is skipped, so holding the boosting item on a ripe bush picks it
        // instead.
        if (stack.method_31574(class_1802.field_8324) && this.getAge(state) < 2) {
            // Each use advances one stage; only the server changes the state.
            if (!world.field_9236) world.method_8501(pos, state.method_11657(STAGE, this.getAge(state) + 1));
            world.method_45447(player, pos, class_3417.field_33433, class_3419.field_15245);
            // Particles are spawned only on the server. There are five at the centre, spread by
            // half a block, with no speed.
            if (world instanceof class_3218 serverWorld) serverWorld.method_14199(class_2398.field_11211, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 5, 0.5, 0.5, 0.5, 0);
            // Creative players keep the item.
            if (!player.method_7337()) stack.method_7934(1);
            // Both sides report success, so the client shows the use without waiting for the
            // server.
            return class_9062.method_55644(world.field_9236);
        } else if (this.getAge(state) == 2) {
            // The held stack is ignored here, so any item or an empty hand picks a ripe bush.
            this.dropBerries(state, world, pos);
            return class_9062.method_55644(world.field_9236);
        }
        return class_9062.field_47731;
    }

    /**
     * Picks a ripe bush: drops 1 to 3 wolfberries at its centre and sets it back to stage 0. An
     * unripe bush is left alone.
     */
    public void dropBerries(class_2680 state, class_1937 world, class_2338 pos) {
        if (this.getAge(state) != 2) return;
        // method_43048(3) gives 0 to 2, so the count is 1 to 3.
        class_1799 itemStack = new class_1799(ModItems.WOLFBERRY, world.method_8409().method_43048(3) + 1);
        world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, itemStack));
        world.method_45445(null, pos, class_3417.field_17617, class_3419.field_15245, 1.0F, 1.0F);
        // The bush drops back to 0, not 1, so a picked bush grows through every stage again.
        world.method_8501(pos, state.method_11657(STAGE, 0));
    }
}
