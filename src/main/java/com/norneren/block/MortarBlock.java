/*
 * Runs a one-slot mortar whose contents live in MortarBlockEntity. Using it with a non-empty hand
 * puts a single item into slot 0 when the mortar is empty, or, with the pestle, asks the block
 * entity to grind and wears the pestle. An empty hand takes back whatever slot 0 holds. Breaking
 * the block scatters the inventory, and the comparator reads either empty or full.
 */
package com.norneren.block;

import com.norneren.block.blockentity.MortarBlockEntity;
import com.norneren.item.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class MortarBlock extends class_2237 {
    /**
     * A bowl built from five boxes in block units: a thin base 0.0625 high, then four walls rising
     * to 0.3125. For example, box 1 is the west wall spanning x 0.25 to 0.375, so the hollow
     * inside runs from 0.375 to 0.625.
     */
    protected static final class_265 SHAPE = class_259.method_17786(
            class_259.method_1081(0.25, 0.0, 0.25, 0.75, 0.0625, 0.75), // 0
            class_259.method_1081(0.25, 0.0625, 0.25, 0.375, 0.3125, 0.75), // 1
            class_259.method_1081(0.625, 0.0625, 0.25, 0.75, 0.3125, 0.75), // 2
            class_259.method_1081(0.375, 0.0625, 0.25, 0.625, 0.3125, 0.375), // 3
            class_259.method_1081(0.375, 0.0625, 0.625, 0.625, 0.3125, 0.75) // 4
    );

    /**
     * Codec built from the settings-only constructor, so any settings passed in still get the
     * strength, tool and piston rules applied below.
     */
    public static final MapCodec<MortarBlock> CODEC = method_54094(MortarBlock::new);

    @Override
    public MapCodec<MortarBlock> method_53969() {
        return CODEC;
    }

    public MortarBlock(class_4970.class_2251 settings) {
        // Strength 1.0, needs the correct tool to drop, and a fixed piston behaviour, all layered
        // onto whatever settings the caller supplied.
        super(settings
                .method_9632(1.0f)
                .method_29292()
                .method_50012(class_3619.field_15972)
        );
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MortarBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        // The cast assumes the block entity at this position is always the MortarBlockEntity
        // created by method_10123.
        MortarBlockEntity be = (MortarBlockEntity) world.method_8321(pos);
        class_1799 heldStack = player.method_6047();

        // 放
        if (!heldStack.method_7960()) {
            // Placement needs the mortar to be empty, so a held pestle is only treated as a
            // grinder once something is already inside.
            if (be.method_5442()) {
                // A one-count copy goes into the slot so the held stack can be shrunk on its own;
                // a stack of 16 leaves 15 in hand and 1 in the mortar.
                class_1799 singleStack = heldStack.method_7972();
                singleStack.method_7939(1);
                be.method_5447(0, singleStack);

                world.method_54762(player, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        class_3417.field_14667, class_3419.field_15245);
                // Creative players keep their held item, but the copy is still inserted.
                if (!player.method_7337()) {
                    heldStack.method_7934(1);
                }
                return class_1269.field_5812;
            } else if (heldStack.method_31574(ModItems.PESTLE)) {
                // 捣杵研磨
                if (be.grinding(be)) {
                    heldStack.method_7970(1, player, class_1304.field_6173);
                    world.method_45447(player, pos, class_3417.field_14658, class_3419.field_15245);
                    return class_1269.field_5812;
                }
                // Nothing was ground, so pass and let other handling of the click run.
                return class_1269.field_5811;
            }
            return class_1269.field_5811;
        }

        // 拿
        else {
            // The copy is taken before the slot is cleared, so the stack handed to the player is
            // not the one being reset; when the slot is already empty this hands over an empty
            // stack but still plays the sound and reports success.
            class_1799 grindingResult = be.method_5438(0).method_7972();
            // Anything that does not fit into the inventory is dropped into the world instead of
            // being lost.
            if (!player.method_31548().method_7394(grindingResult)) {
                player.method_7328(grindingResult, false);
            }
            be.method_5447(0, class_1799.field_8037);
            world.method_45447(player, pos, class_3417.field_14770, class_3419.field_15245);
            return class_1269.field_5812;
        }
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
        // Scatters every slot, including any ground result, then refreshes comparators next to the
        // block before the normal break handling runs.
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
        MortarBlockEntity be = (MortarBlockEntity) world.method_8321(pos);
        // Any item at all gives the full signal of 15, whatever its count.
        if (be.method_5442()) {
            return 0;
        }
        return 15;
    }
}
