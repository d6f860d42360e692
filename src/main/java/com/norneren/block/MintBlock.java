/*
 * Defines a ground-cover mint patch with a growth stage from 0 to 3 that needs dirt or farmland
 * directly below. Random ticks advance the stage in mild biomes, more often in rain and bright
 * light. Using bone meal or a mint item raises the stage, while using anything else harvests one
 * mint item per click and lowers the stage. If the block below stops supporting it, the patch
 * becomes air on the next neighbour update.
 */
package com.norneren.block;

import com.norneren.item.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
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

public class MintBlock extends class_2248 {

    public static final MapCodec<MintBlock> CODEC = method_54094(MintBlock::new);
    public MapCodec<MintBlock> method_53969() {
        return CODEC;
    }

    /**
     * Stage 3 is fully grown and is also the default, so a newly placed patch starts full.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage",0,3);
    /**
     * One-sixteenth-tall slab covering the whole block footprint.
     */
    private static final class_265 SHAPE =  class_2248.method_9541(0,0,0,16,1,16);

    public MintBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(STAGE,3));
    }

    /**
     * Returns STAGE, a value from 0 to 3.
     */
    public int getAge(class_2680 state) {
        return state.method_11654(STAGE);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(STAGE);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
    
    @Override
    public boolean method_9542(class_2680 state) {
        return true;
    }
    
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int stage = state.method_11654(STAGE);
        // A full patch does nothing on its random tick.
        if (stage < 3) {
            class_1959 biome = world.method_23753(pos).comp_349();
            float temp = biome.method_8712();
            // Light is read at the position above the patch.
            int light = world.method_22339(pos.method_10084());
            boolean isRaining = world.method_8419();
            // Growth only happens where the biome temperature lies between 0.2 and 1.2 inclusive.
            if (temp >= 0.2f && temp <= 1.2f) {
                // Growth is twice as slow without rain and twice as slow in the dark
                int probinvert = 10 * ( isRaining? 1 : 2 ) * ( light >= 8? 1 : 2);
                // probinvert is 10, 20 or 40: raining with light 8 or more gives a 1 in 10 chance
                // per tick, dry and dark gives 1 in 40.
                if (random.method_43048(probinvert) == 0) {
                    world.method_8501(pos, state.method_11657(STAGE, stage + 1));
                }
            }
        }
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        int stage = state.method_11654(STAGE);
        // On the server, bone meal advances a non-full patch on a 1 in 3 roll; the sound plays and
        // one item is used even when it does not grow, in creative mode too.
        if (stack.method_31574(class_1802.field_8324) && stage < 3) {
            if (world instanceof class_3218 && world.method_8409().method_43048(3) == 0) {
                world.method_8501(pos, state.method_11657(STAGE, stage + 1));
            }
            world.method_45447(player, pos, class_3417.field_33433, class_3419.field_15245);
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11211, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                        5, 0.3, 0.5, 0.3, 0.0);
            }
            stack.method_7934(1);
            return class_9062.field_47728;
        } else if (stack.method_31574(ModItems.MINT) && stage < 3) {
            // A mint item always adds one stage; creative players keep the item.
            world.method_8501(pos, state.method_11657(STAGE, stage + 1));
            if (!player.method_7337())
                stack.method_7934(1);
            world.method_45447(player, pos, class_3417.field_42591, class_3419.field_15245);
            return class_9062.field_47728;
        } else if (stage > 0) {
            // Any other item, or bone meal or mint on a full patch, harvests while the stage is
            // above 0: the stage drops by one and one mint goes to the inventory, or is dropped by
            // the player when it does not fit.
            world.method_8501(pos, state.method_11657(STAGE, stage - 1));
            class_1799 itemStack = new class_1799(ModItems.MINT);
            if (!player.method_31548().method_7394(itemStack)) {
                player.method_7328(itemStack, false);
            }
            world.method_45447(player, pos, class_3417.field_42588, class_3419.field_15245);
            return class_9062.field_47728;
        }
        // At stage 0 with an item that cannot grow it, the default interaction takes over.
        return class_9062.field_47731;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 blockPos = pos.method_10074();
        class_2680 downstate = world.method_8320(blockPos);
        // Support comes only from a block in the dirt tag or from farmland directly below.
        return downstate.method_26164(class_3481.field_29822) || downstate.method_27852(class_2246.field_10362);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // On any neighbour change, a patch that has lost its support is replaced with air;
        // otherwise the parent handles the update.
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

}
