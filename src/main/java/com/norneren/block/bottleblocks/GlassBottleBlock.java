/*
 * Defines an empty glass-bottle block that a player fills by using a filled bottle item on it. The
 * use handler walks the BOTTLE_INFO table in order, and the first entry whose predicate accepts
 * the main-hand stack replaces this block with that entry's state. Outside creative mode it also
 * takes one item and hands back an empty glass bottle. The block needs a solid full upward face
 * below it and turns into air on a neighbour update once that fails. The filled states come from
 * GlassBottleRegister, whose filled blocks extend this class.
 */
package com.norneren.block.bottleblocks;

import com.norneren.item.BottledItem;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.class_10;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_9334;

public class GlassBottleBlock extends class_2248 {
    /**
     * Coordinates are in whole-block units: a column half a block wide, centred, and 0.9375 (15
     * pixels) tall, used for both outline and collision.
     */
    private static final class_265 SHAPE = class_259.method_1081(0.25, 0.0, 0.25, 0.75, 0.9375, 0.75);
    public GlassBottleBlock() {
        // Breaks instantly, uses glass sounds, and is destroyed rather than moved by pistons.
        super(class_4970.class_2251.method_9637()
                .method_9618()
                .method_9626(class_2498.field_11537)
                .method_50012(class_3619.field_15971));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the main hand is read, so a filled bottle in the off hand never matches.
        class_1799 stack=player.method_6047();
        // Each get() builds a new list and reads the GlassBottleRegister fields at use time.
        // GlassBottleRegister's static initializer constructs this class, so an eager list built
        // during that initialization would see those fields still null. Order matters because the
        // first matching entry wins.
        for(BottleBlockInfo bottle:BOTTLE_INFO.get()){
            if(bottle.matcher().test(stack)){
                // The filled state replaces this block at the same position; each entry holds its
                // block's default state.
                world.method_8501(pos, bottle.newBlockState());
                // A null player as source means every nearby player hears the sound, including the
                // one who used the block.
                world.method_45447(null, pos, class_3417.field_14779, class_3419.field_15245);
                // In creative mode the held stack is kept and no empty bottle is given.
                if(!player.method_7337()){
                    stack.method_7934(1);
                    // The new empty bottle goes into the inventory if it fits; otherwise it is
                    // dropped at the player.
                    if(!player.method_31548().method_7394(class_1802.field_8469.method_7854()))player.method_7328(class_1802.field_8469.method_7854(),false);
                }
                // Returning here stops the loop, so at most one entry is applied per use.
                return class_1269.field_5812;
            }
        }
        // No entry matched, so the interaction passes on to other handling.
        return class_1269.field_5811;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // method_26184 reruns the placement rule below, so losing the support turns this block
        // into air on any neighbour update.
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 blockState = world.method_8320(pos.method_10074());
        // The block under pos must offer a solid full face upward, so a bottle cannot rest on
        // something like a fence top.
        return blockState.method_26206(world, pos.method_10074(), class_2350.field_11036);
    }

    /**
     * Filled bottles that can be put into the empty bottle block, and the block state each one turns it into.
     */
    private static final Supplier<List<BottleBlockInfo>> BOTTLE_INFO =
            ()-> List.of(
                    new BottleBlockInfo((stack)->stack.method_31574(class_1802.field_8574)
                            &&stack.method_57825(class_9334.field_49651, class_1844.field_49274)
                                        .method_57401(class_1847.field_8991)
                    ,GlassBottleRegister.WATER_BOTTLE_BLOCK.method_9564()),
                    new BottleBlockInfo((stack)->stack.method_31574(BottledItem.OIL_BOTTLE)
                            ,GlassBottleRegister.OIL_BOTTLE_BLOCK.method_9564()),
                    new BottleBlockInfo((stack)->stack.method_31574(class_1802.field_20417)
                            ,GlassBottleRegister.HONEY_BOTTLE_BLOCK.method_9564()),
                    new BottleBlockInfo((stack)->stack.method_31574(BottledItem.VINEGAR_BOTTLE)
                            ,GlassBottleRegister.VINEGAR_BOTTLE_BLOCK.method_9564()),
                    new BottleBlockInfo((stack)->stack.method_31574(BottledItem.PURIFIED_WATER_BOTTLE)
                            ,GlassBottleRegister.PURIFIED_WATER_BOTTLE_BLOCK.method_9564()),
                    new BottleBlockInfo((stack)->stack.method_31574(BottledItem.MAPLE_SYRUP_BOTTLE)
                            ,GlassBottleRegister.MAPLE_SYRUP_BOTTLE_BLOCK.method_9564())
            );
    /**
     * Returns false for every path type, so pathfinding never treats the bottle as passable.
     */
    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    /**
     * Pairs an item test with the block state placed when that test passes.
     */
    private record BottleBlockInfo(Predicate<class_1799> matcher,class_2680 newBlockState){

    }
}
