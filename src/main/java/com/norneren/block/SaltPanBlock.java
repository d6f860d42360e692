/*
 * Defines a salt pan that moves through a four-step STAGE property. A water bucket fills an empty
 * pan to stage 1. Random ticks then raise stages 1 and 2, faster in warmer biomes. Any use of a
 * stage 3 pan drops one Ingredients.SALT item and resets it to 0. The low tray SHAPE serves as
 * both outline and collision.
 */
package com.norneren.block;

import com.norneren.item.Ingredients;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

public class SaltPanBlock extends class_2248 {
    public static final MapCodec<SaltPanBlock> CODEC = method_54094(SaltPanBlock::new);
    /**
     * 0 is empty, 1 and 2 are drying, and 3 is ready to harvest.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

    @Override
    public MapCodec<SaltPanBlock> method_53969() {
        return CODEC;
    }

    public SaltPanBlock(class_4970.class_2251 settings) {
        super(settings
        );
        // New pans start empty at stage 0.
        this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /**
     * Block units: a floor 0.0625 thick and four rim walls 0.0625 wide, reaching up to 0.1875.
     */
    protected static final class_265 SHAPE = class_259.method_17786(
            class_259.method_1081(0, 0.0, 0, 1f, 0.0625f, 1), // 0
            class_259.method_1081(0, 0.0625f, 0, 0.0625f, 0.1875f, 1), // 1
            class_259.method_1081(0.9375f, 0.0625f, 0, 1f, 0.1875f, 1), // 2
            class_259.method_1081(0, 0.0625f, 0, 1f, 0.1875f, 0.0625f), // 3
            class_259.method_1081(0, 0.0625f, 0.9375f, 1f, 0.1875f, 1) // 4
    );

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(STAGE);
    }

    /**
     * Random ticks stay on in every stage; method_9514 ignores stages 0 and 3.
     */
    public boolean method_9542(class_2680 state) {
        return true;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int stage = state.method_11654(STAGE);
        if (stage > 0 && stage < 3) {
            class_1959 biome = world.method_23753(pos).comp_349();
            float temperature = biome.method_8712();
            // One chance in (int)(25 - 10 * temperature) to advance; a biome temperature of 0.8
            // gives a bound of 17, 2.0 gives 5, and 0.15 gives 23.5, cut down to 23.
            if (random.method_43048((int) (25.0F - 10.0F * temperature)) != 0) {
                return;
            }
            // Advances by exactly one stage, so reaching 3 from 1 takes two successful ticks, each
            // with its sound and particles.
            world.method_8501(pos, state.method_11657(STAGE, stage + 1));
            world.method_45447(null, pos, class_3417.field_15102, class_3419.field_15245);
            // Eight particles one block above the pan's corner position, spread 0.3 on the
            // horizontal axes and 1 vertically, with zero speed.
            world.method_14199(class_2398.field_11251, pos.method_10263(), pos.method_10264() + 1, pos.method_10260(),
                    8, 0.3, 1, 0.3, 0);
        }
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        int stage = state.method_11654(STAGE);
        // The bucket is read from the player's hand rather than from the stack argument, and
        // filling works only on an empty pan.
        if (player.method_5998(hand).method_31574(class_1802.field_8705) && stage == 0) {
            world.method_8501(pos, state.method_11657(STAGE, 1));
            if (!player.method_7337()) {
                player.method_6122(hand, class_1802.field_8550.method_7854());
            }

            world.method_45447(null, pos, class_3417.field_14834, class_3419.field_15245);
            return class_9062.field_47728;
        }else if (stage == 3) {
            world.method_8501(pos, state.method_11657(STAGE, 0));
            class_1799 drop = new class_1799(Ingredients.SALT);
            // The salt item entity is spawned at the centre of the block.
            class_1542 entity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5, drop);
            world.method_8649(entity);

            world.method_45447(null, pos, class_3417.field_14770, class_3419.field_15245);
            return class_9062.field_47728;
        }
        // Stages 1 and 2, or stage 0 without a water bucket, fall through to the default
        // interaction.
        return class_9062.field_47731;
    }
}
