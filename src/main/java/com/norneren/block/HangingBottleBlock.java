/*
 * Defines a bottle block that hangs off a neighbouring block and slowly fills with purified water
 * or maple syrup. Its state holds a horizontal facing taken from the placer, a fill level from 0
 * to 2, and the fluid kind. On random ticks the block it faces is checked: if that block is a log
 * in a tree that has leaves and has a log resting on dirt along its own axis, the fill rises one
 * step, capped at 2. Breaking it outside creative mode drops a full bottle of the matching fluid
 * at fill 2, and an empty glass bottle otherwise.
 */
package com.norneren.block;

import com.norneren.item.BottledItem;
import com.mojang.serialization.MapCodec;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

public class HangingBottleBlock extends class_2248 {

    public static final MapCodec<HangingBottleBlock> CODEC = method_54094(HangingBottleBlock::new);

    public MapCodec<HangingBottleBlock> method_53969() {
        return CODEC;
    }

    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2754<HangingBottleFluids> FLUID = class_2754.method_11850("fluid", HangingBottleFluids.class);
    /**
     * Fill ranges from 0 to 2; only level 2 yields a filled bottle when broken, and the tick logic
     * never raises it past 2.
     */
    public static final class_2758 FILL = class_2758.method_11867("fill",0,2);

    /**
     * Box from 4 to 12 on X and Z and from 3 to 13 on Y, in sixteenths of a block, so the bottle
     * is 8 wide, 10 tall and centred horizontally.
     */
    private static final class_265 SHAPE =  class_2248.method_9541(4,3,4,12,13,12);

    /**
     * Caps how many positions the tree walk may visit, bounding the work per random tick on large
     * or merged trees.
     */
    private static final int SEARCH_MAX_BLOCKS = 100;

    public HangingBottleBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north, is empty and reports purified water, so a fresh bottle
        // carries a fluid even before it fills.
        this.method_9590(this.method_9595().method_11664()
                .method_11657(FACING , class_2350.field_11043).method_11657(FILL,0).method_11657(FLUID, HangingBottleFluids.PURIFIED_WATER));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, FILL, FLUID);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Only facing comes from placement; fill and fluid keep their defaults of 0 and purified
        // water.
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    /**
     * Rotation and mirroring change only FACING, so the fill level and fluid survive these
     * transforms.
     */
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    /**
     * Both shape overrides return the same fixed box regardless of state.
     */
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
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
        class_2350 facing = state.method_11654(FACING);
        // The source is the neighbour in the FACING direction, which must be the log feeding this
        // bottle.
        class_2338 sourcePos = pos.method_10093(facing);

        class_2680 sourceState = world.method_8320(sourcePos);
        class_2248 sourceBlock = sourceState.method_26204();
        // The cheap one-in-ten roll is checked first, so the costly tree walk runs on only about a
        // tenth of random ticks.
        if (random.method_43048(10) == 0 && isTreeHealthy(sourceState, world, sourcePos) ){
            // The fluid is rewritten on each successful fill: a maple log gives syrup and any
            // other healthy log gives purified water, so changing the source mid-fill changes the
            // fluid without resetting the level.
            world.method_8501(pos, state.method_11657(FILL, Math.min(state.method_11654(FILL) + 1,2)).method_11657(FLUID,
                    sourceBlock == ModBlocks.MAPLE_LOG?
                    HangingBottleFluids.MAPLE_SYRUP :
                    HangingBottleFluids.PURIFIED_WATER
                    ));
        }
    }

    @Override
    protected class_9062 method_55765(class_1799 itemStack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Using any item on the bottle passes straight to the default block interaction; nothing
        // here changes its contents.
        return class_9062.field_47731;
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Creative players get no drop; the item entity is spawned at the block's centre.
        if (state.method_27852(this) && ! player.method_7337()){
            class_1542 entity;
            // Only fill 2 gives a fluid bottle; fill 0 or 1 of either fluid falls through to an
            // empty glass bottle.
            if (state.method_11654(FLUID) == HangingBottleFluids.MAPLE_SYRUP && state.method_11654(FILL) == 2)
                entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(BottledItem.MAPLE_SYRUP_BOTTLE));
            else if (state.method_11654(FLUID) == HangingBottleFluids.PURIFIED_WATER && state.method_11654(FILL) == 2)
                entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(BottledItem.PURIFIED_WATER_BOTTLE));
            else
                entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(class_1802.field_8469));
            world.method_8649(entity);
        }
        // The parent break handling still runs for every player, and the original state is
        // returned.
        super.method_9576(world, pos, state, player);
        return state;
    }

    // Walks the connected logs (up to SEARCH_MAX_BLOCKS); the tree is healthy if it
    // has leaves and a log rests on dirt along its own axis.
    public boolean isTreeHealthy(class_2680 state, class_1937 world, class_2338 pos) {
        boolean hasLeaves = false;
        boolean touchDirt = false;

        // A non-log source or a client world skips the walk, leaving both flags false, so the
        // result is false.
        if (state.method_26164(class_3481.field_15475) && !world.field_9236) {
            Stack<class_2338> posStack = new Stack<>();
            Set<class_2338> visited = new HashSet<>();
            posStack.push(pos);

            while (!posStack.isEmpty()) {
                class_2338 currentPos = posStack.pop();

                // A position can be pushed more than once before it is popped, so repeats are
                // dropped here.
                if (visited.contains(currentPos)) continue;
                visited.add(currentPos);
                // The position that pushes the set past 100 is recorded but never examined; flags
                // found so far still decide the result.
                if (visited.size() > SEARCH_MAX_BLOCKS) break;

                class_2680 currentState = world.method_8320(currentPos);
                if (currentState.method_26164(class_3481.field_15475)) {
                    for (class_2350 direction : class_2350.values()) {
                        class_2338 neighborPos = currentPos.method_10093(direction);
                        if (visited.contains(neighborPos)) continue;

                        // Each of the six neighbours is classified in turn: a log is queued,
                        // leaves set hasLeaves, and dirt sets touchDirt only along the current
                        // log's axis, e.g. dirt below or above a Y-axis log counts but dirt beside
                        // it does not.
                        if (world.method_8320(neighborPos).method_26164(class_3481.field_15475)) {
                            posStack.push(neighborPos);
                        } else if (world.method_8320(neighborPos).method_26164(class_3481.field_15503)) {
                            hasLeaves = true;
                        } else if (world.method_8320(neighborPos).method_26164(class_3481.field_29822) &&
                                currentState.method_11654(class_2465.field_11459) == direction.method_10166()) {
                            touchDirt = true;
                        }
                    }
                }
            }
        }

        // Both conditions are required; e.g. a log lying on dirt with no leaves attached gives
        // false.
        return touchDirt && hasLeaves;
    }

    /**
     * Fluid kinds for the FLUID property; the lower-case strings returned below are the names used
     * in serialised block states.
     */
    public enum HangingBottleFluids implements class_3542 {
        PURIFIED_WATER("purified_water"),
        MAPLE_SYRUP("maple_syrup");

        private final String name;

        HangingBottleFluids(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

}
