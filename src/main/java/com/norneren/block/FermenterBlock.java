/*
 * Defines a fermenter block that creates a FermenterBlockEntity. Using the block opens that
 * entity's screen, from the server side only. The block drives FermenterBlockEntity.tick through a
 * ticker it returns only for the ModBlockEntities.FERMENTER type. Breaking it scatters the stored
 * items, and comparator output is computed from the block entity's inventory.
 */
package com.norneren.block;

import com.norneren.block.blockentity.FermenterBlockEntity;
import com.norneren.block.blockentity.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class FermenterBlock extends class_2237 {
    protected static final class_265 SHAPE;

    static {
        // The column spans 2/16 to 14/16 on both horizontal axes, and each side piece fills one
        // 2-pixel edge strip between the corners. Together they make a full-height block without
        // its four 2x2-pixel corner columns.
        class_265 column = class_259.method_1081(0.125, 0.0, 0.125, 0.875, 1.0, 0.875);
        class_265 westSide = class_259.method_1081(0.0, 0.0, 0.125, 0.125, 1.0, 0.875);
        class_265 northSide = class_259.method_1081(0.125, 0.0, 0.0, 0.875, 1.0, 0.125);
        class_265 southSide = class_259.method_1081(0.125, 0.0, 0.875, 0.875, 1.0, 1.0);
        class_265 eastSide = class_259.method_1081(0.875, 0.0, 0.125, 1.0, 1.0, 0.875);

        SHAPE = class_259.method_17786(column, westSide, northSide, southSide, eastSide);
    }

    public static final MapCodec<FermenterBlock> CODEC = FermenterBlock.method_54094(FermenterBlock::new);

    @Override
    public MapCodec<FermenterBlock> method_53969() {
        return CODEC;
    }

    public FermenterBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new FermenterBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The client returns immediately and never opens anything, so the screen is opened only
        // from the server.
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        // If the state provides no screen factory, the method returns the same result as the
        // client branch without opening a screen.
        class_3908 factory = state.method_26196(world, pos);
        if (factory != null) {
            player.method_17355(factory);
            return class_1269.field_21466;
        }
        return class_1269.field_5812;
    }

    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // A ticker is returned only when the requested type is ModBlockEntities.FERMENTER. The
        // cast to FermenterBlockEntity inside the lambda relies on that type check.
        return FermenterBlock.method_31618(type, ModBlockEntities.FERMENTER,
                (tickWorld, tickPos, tickState, blockEntity) -> FermenterBlockEntity.tick(tickWorld, tickPos, tickState,
                (FermenterBlockEntity) blockEntity));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2586 blockEntity = world.method_8321(pos);
        // The stored items are scattered before the parent break handling, and comparators are
        // then told the count has dropped.
        if (blockEntity instanceof class_1263) {
            class_1264.method_5451(world, pos, (class_1263) blockEntity);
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
        // The library helper turns how full the block entity's inventory is into a comparator
        // signal.
        return class_1703.method_7608(world.method_8321(pos));
    }
}
