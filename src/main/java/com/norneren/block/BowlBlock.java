/*
 * Models a shallow bowl that faces a horizontal direction and stores items in a BowlBlockEntity.
 * Each right-click first asks BowlRecipe.match about the stored items. A match whose tool is held
 * or is null clears the bowl, replaces the block with the recipe's result block and may drop an
 * extra item. Otherwise a held stack is passed to insertItem and an empty hand to extractItem.
 * Breaking the bowl scatters its inventory, and comparator output grows with the number of filled
 * slots.
 */
package com.norneren.block;

import com.norneren.block.blockentity.BowlBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class BowlBlock extends class_2237 {
    public static final MapCodec<BowlBlock> CODEC = BowlBlock.method_54094(BowlBlock::new);
    public static final class_2753 FACING = class_2383.field_11177;
    protected static final class_265 SHAPE;

    static {
        // A base one pixel thick plus four rims rising from 1/16 to 3/16 of a block give a tray 3
        // pixels tall with an open middle. The same shape is used for both the outline and
        // collision queries.
        class_265 base = class_259.method_1081(0.0, 0.0, 0.0, 1.0, (double) 1 / 16, 1.0);
        class_265 westRim = class_259.method_1081(0.0, (double) 1 / 16, 0.0, (double) 1 / 16, (double) 3 / 16, 1.0);
        class_265 eastRim = class_259.method_1081(1.0 - (double) 1 / 16, (double) 1 / 16, 0.0, 1.0, (double) 3 / 16, 1.0);
        class_265 northRim = class_259.method_1081(0.0, (double) 1 / 16, 0.0, 1.0, (double) 3 / 16, (double) 1 / 16);
        class_265 southRim = class_259.method_1081(0.0, (double) 1 / 16, 1.0 - (double) 1 / 16, 1.0, (double) 3 / 16, 1.0);
        SHAPE = class_259.method_17786(base, westRim, eastRim, northRim, southRim);
    }

    @Override
    public MapCodec<BowlBlock> method_53969() {
        return CODEC;
    }

    public BowlBlock(class_4970.class_2251 settings) {
        super(settings);
        // Only the default. Placement sets facing from the placement context, and rotate or mirror
        // change it afterwards.
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new BowlBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Facing is the opposite of the horizontal direction the placement context reports.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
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
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is turned into the rotation it implies for the current facing, and that
        // rotation is applied to the whole state.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2586 blockEntity = world.method_8321(pos);
        // Scattering the inventory before the parent break handling drops the stored items into
        // the world. Comparators are then updated because the stored count has gone to zero.
        if (blockEntity instanceof class_1263) {
            class_1264.method_5451(world, pos, (class_1263) blockEntity);
            world.method_8455(pos, this);
        }
        super.method_9576(world, pos, state, player);

        return state;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The cast assumes the block entity at this position is a BowlBlockEntity. A recipe with a
        // null tool matches any held stack, including an empty hand.
        BowlBlockEntity bowlEntity = (BowlBlockEntity) world.method_8321(pos);
        BowlBlockEntity.BowlRecipe recipe = BowlBlockEntity.BowlRecipe.match(bowlEntity);
        if (recipe != null && (stack.method_31574(recipe.tool) || recipe.tool == null)) {
            // The recipe uses up the stored items, so they are cleared first and not handed back.
            bowlEntity.method_5448();

            class_2248 resultBlock = recipe.result;
            // The bowl is replaced by the result block's default state. The later markDirty call
            // targets the entity taken from the bowl before this replacement.
            world.method_8501(pos, resultBlock.method_9564());

            if (recipe.dropItem != null) {
                // The extra drop spawns at the block's integer corner coordinates, not at its
                // centre.
                world.method_8649(new class_1542(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(recipe.dropItem)));
            }

            if (world instanceof class_3218 serverWorld) serverWorld.method_14199(class_2398.field_11211, pos.method_10263() + 0.5,  pos.method_10264() + 1, pos.method_10260() + 0.5, 5, 0.1, 0.1, 0.1, 0.1);
            bowlEntity.method_5431();
            return class_9062.field_47728;
        } else if (!stack.method_7960()) {
            return bowlEntity.insertItem(stack, player);
        } else {
            return bowlEntity.extractItem(stack, player);
        }
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        BowlBlockEntity be = (BowlBlockEntity) world.method_8321(pos);
        // Each occupied slot adds 5 to the signal, capped at 15
        int output = 0;
        for (int i = 0; i < be.method_5439(); i++) {
            if (!be.method_5438(i).method_7960()) {
                // For example, one filled slot gives 5 and two give 10, while three or more stay
                // at 15 because of the cap.
                output = Math.min(15, output + 5);
            }
        }

        return output;
    }
}
