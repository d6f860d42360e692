/*
 * Defines a waterloggable, horizontally facing pot whose contents and water level live in
 * PotBlockEntity. Water comes in 25% steps up to 100, either from a player's water bucket or from
 * a dispenser facing the pot. The static block swaps in the dispenser behaviour at class load and
 * hands every other target back to the behaviour it replaced. A plain click opens the block
 * entity's screen on the server, and a ticker drives PotBlockEntity.tick. Breaking the pot drops
 * every slot except RESULT_SLOT.
 */
package com.norneren.block;

import com.norneren.block.blockentity.ModBlockEntities;
import com.norneren.block.blockentity.PotBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2357;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class PotBlock extends class_2237 implements class_3737 {
    /**
     * Pixel units: 12 wide on each horizontal axis, centred with a 2-pixel margin, and 10 high.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(2, 0, 2, 14, 10, 14);

    public static final MapCodec<PotBlock> CODEC = method_54094(PotBlock::new);

    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2753 FACING = class_2383.field_11177;

    static {
        // The existing water-bucket dispenser behaviour is captured before it is replaced, so
        // non-pot targets and full pots keep working as before.
        class_2357 vanillaWaterBucketBehavior = class_2315.field_10919
                .get(class_1802.field_8705);
        class_2315.method_10009(class_1802.field_8705, (pointer, stack) -> {
            class_1937 world = pointer.comp_1967();
            // The target is the block in front of the dispenser, reached by stepping one block
            // from its position along its facing property.
            class_2338 targetPos = pointer.comp_1968().method_10093(pointer.comp_1969()
                    .method_11654(class_2315.field_10918));
            class_2680 targetState = world.method_8320(targetPos);
            if (targetState.method_26204() == ModBlocks.POT_BLOCK) {
                PotBlockEntity be = (PotBlockEntity) world.method_8321(targetPos);
                if (be.rawWaterPercent < 100) {
                    // Adds 25 and caps the result at 100; a pot at 90 ends at 100, and one already
                    // at 100 skips this branch.
                    be.rawWaterPercent = Math.min(100, be.rawWaterPercent + 25);
                    be.method_5431();

                    world.method_54762(null, targetPos.method_10263(), targetPos.method_10264(),
                            targetPos.method_10260(), class_3417.field_14834, class_3419.field_15245);
                    // The returned empty bucket replaces the water bucket in the dispenser.
                    return new class_1799(class_1802.field_8550);
                }
            }
            return vanillaWaterBucketBehavior.dispense(pointer, stack);

        });
    }


    @Override
    public MapCodec<PotBlock> method_53969() {
        return CODEC;
    }

    public PotBlock(class_4970.class_2251 settings) {
        super(settings
        );
        // Default state faces north and is not waterlogged; method_9605 chooses the real values at
        // placement.
        this.method_9590((this.field_10647.method_11664()).method_11657(FACING, class_2350.field_11043)
                .method_11657(WATERLOGGED, false));
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PotBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, WATERLOGGED);
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        // Waterlogged only when the fluid already at the placement spot is water, and facing is
        // turned opposite the placer's horizontal facing so the front points back at them.
        return this.method_9564()
                .method_11657(WATERLOGGED,
                        fluidState.method_15772() == class_3612.field_15910)
                .method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        // A waterlogged pot reports still water so the water stays in place instead of flowing.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_3965 hit) {
        // The client only reports success; opening the screen is done on the server side.
        if (world.field_9236) {
            return class_1269.field_5812;
        } else {
            // The factory comes from the block entity; when none is found, the method falls
            // through and still reports success.
            class_3908 factory = state.method_26196(world, pos);
            if (factory != null) {
                player.method_17355(factory);
                return class_1269.field_21466;
            }
        }
        return class_1269.field_5812;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state,
            class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        PotBlockEntity be = (PotBlockEntity) world.method_8321(pos);
        // Only a water bucket with room left is handled; any other stack, or a full pot, passes to
        // the plain-click handling in method_55765's caller, which opens the screen.
        if (stack.method_31574(class_1802.field_8705) && be.rawWaterPercent < 100) {
            if (be.rawWaterPercent < 100) {
                // Same 25-step rule as the dispenser: 75 becomes 100, and 90 is capped to 100.
                be.rawWaterPercent = Math.min(100, be.rawWaterPercent + 25);
                // Creative players keep their water bucket; others get an empty bucket in the same
                // hand.
                if (!player.method_31549().field_7477) {
                    player.method_6122(hand, new class_1799(class_1802.field_8550));
                }
                be.method_5431();
            }
            // Flag 3 notifies neighbours and sends the update to clients, so the pot is re-synced
            // even though its block state is unchanged.
            world.method_8413(pos, state, state, 3);
            if (!world.field_9236) {
                world.method_45447(null, pos, class_3417.field_14834, class_3419.field_15245);
            }
            return class_9062.field_47728;
        }
        return class_9062.field_47731;
    }

    @Override
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state,
            class_2591<T> type) {
        // Attaches the ticker only when the requested type is ModBlockEntities.POT; for any other
        // type method_31618 gives no ticker, so the cast to PotBlockEntity holds.
        return method_31618(type, ModBlockEntities.POT,
                (world2, pos, state2, blockEntity) -> PotBlockEntity
                        .tick(world2, pos, state2, (PotBlockEntity) blockEntity));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos,
            class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos,
            class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof class_1263) {
            // Every slot except the result slot is dropped when the pot is broken.
            for (int i = 0; i < ((class_1263) blockEntity).method_5439(); ++i) {
                if (i == PotBlockEntity.RESULT_SLOT) {
                    continue;
                }
                class_1799 itemStack = ((class_1263) blockEntity).method_5438(i);
                class_1264.method_5449(world, pos.method_10263(), pos.method_10264(),
                        pos.method_10260(), itemStack);
            }
            // Comparators next to the pot are refreshed once the slots have been scattered.
            world.method_8455(pos, this);
        }

        super.method_9576(world, pos, state, player);

        return state;
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // The signal comes from the block entity's inventory through the stock comparator
        // calculation.
        return class_1703.method_7608(world.method_8321(pos));
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation only turns FACING; the waterlogged flag is kept.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring is handled as the rotation that turns the current FACING into its mirrored
        // direction.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }
}
