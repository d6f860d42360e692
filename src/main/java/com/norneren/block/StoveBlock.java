package com.norneren.block;

import com.norneren.block.blockentity.ModBlockEntities;
import com.norneren.block.blockentity.StoveBlockEntity;
import com.norneren.item.BarbecueItem;
import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

/**
 * Stove with a horizontal FACING and LIT. Fuel lights it and barbecue items go onto its three
 * slots; StoveBlockEntity burns the fuel and grills them.
 */
public class StoveBlock extends class_2237 {
    public static final MapCodec<StoveBlock> CODEC = method_54094(StoveBlock::new);

    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 LIT = class_2746.method_11825("lit");

    @Override
    public MapCodec<StoveBlock> method_53969() {
        return CODEC;
    }

    public StoveBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north and is unlit.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043)
                .method_11657(LIT, false));
    }

    /**
     * Each stove gets its own block entity, and method_31645 attaches its ticker.
     */
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new StoveBlockEntity(pos, state);
    }

    /**
     * The base class would render the block invisible, so this asks for the normal block model.
     */
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, LIT);
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // The front looks at the placer.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        // The cast relies on method_10123 creating a StoveBlockEntity for every stove.
        StoveBlockEntity be = (StoveBlockEntity) world.method_8321(pos);
        Integer fuelTime = FuelRegistry.INSTANCE.get(stack.method_7909());
        // Items without a fuel entry, or with a non-positive time, fall through to the barbecue
        // check.
        if (fuelTime != null && fuelTime > 0) {
            // Fuel adds its burning time and lights the stove. Creative players keep it.
            be.appendBurningTime(fuelTime);
            world.method_8501(pos, state.method_11657(LIT, true));
            if (!player.method_7337()) {
                stack.method_7934(1);
            }
            // The block entity is marked changed so that the added burning time is saved.
            be.method_5431();
            return class_9062.field_47728;
        }
        if (stack.method_7909() instanceof BarbecueItem) {
            // One item goes into the first slot that takes it; with every slot taken, nothing happens.
            for (int i = 0; i < be.method_5439(); i++) {
                if (be.method_5492(i, stack, null)) {
                    // A one-item copy goes into the slot before the held stack shrinks, so the
                    // slot never shares the player's stack.
                    be.method_5447(i, stack.method_46651(1));
                    if (!player.method_7337()) {
                        stack.method_7934(1);
                    }
                    return class_9062.field_47728;
                }
            }
        }
        // Other items pass on, which lets the empty-hand use in method_55766 run.
        return class_9062.field_47731;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        StoveBlockEntity be = (StoveBlockEntity) world.method_8321(pos);
        // Only an empty main hand takes items out. Anything held leaves the stove alone.
        if (!player.method_6047().method_7960()) {
            return class_1269.field_5811;
        }
        // An empty hand takes back the item of the last filled slot, dropped at the player when it
        // does not fit; the slot's countdown starts afresh for the next item.
        for (int i = be.method_5439() - 1; i >= 0; i--) {
            if (!be.method_5438(i).method_7960()) {
                class_1799 taken = be.method_5441(i);
                be.nextStageCountdown[i] = 0;
                if (!player.method_31548().method_7394(taken)) {
                    player.method_7328(taken, false);
                }
                return class_1269.field_5812;
            }
        }
        return class_1269.field_5811;
    }

    @Override
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state,
            class_2591<T> type) {
        // The ticker runs only when the type matches STOVE.
        return method_31618(type, ModBlockEntities.STOVE, StoveBlockEntity::tick);
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Contents drop before super runs, while the block entity still exists.
        if (world.method_8321(pos) instanceof StoveBlockEntity be) {
            class_1264.method_5451(world, pos, be);
            // Comparators next to the stove are updated once its contents have dropped.
            world.method_8455(pos, this);
        }
        return super.method_9576(world, pos, state, player);
    }
}
