/*
 * A rice crop with five growth ages that can only stand on a rice field block whose MOISTURE is
 * true. It grows one age at a time, either from random ticks when the biome is warm enough and
 * there is enough light above, or at once from bone meal. The age selects the outline from
 * AGE_TO_SHAPE. If the rice field below is removed or no longer has MOISTURE, the crop turns into
 * air on the next neighbour update.
 */
package com.norneren.block.crops;

import com.norneren.block.ModBlocks;
import com.norneren.block.RiceFieldBlock;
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
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

public class RiceBlock extends class_2248 {
    /**
     * The codec rebuilds the block through the settings constructor.
     */
    public static final MapCodec<RiceBlock> CODEC = method_54094(RiceBlock::new);
    /**
     * Age means growing states, 0 is ungrown, 4 is fully grown.
     */

    protected static final class_2758 AGE = class_2758.method_11867("age", 0, 4);
    /**
     * Indexed by age, so it needs exactly one shape for each value from 0 to 4.
     */
    private static final class_265[] AGE_TO_SHAPE;

    static {
        // Units are pixels, with 16 to a block. Every shape starts at -4, so the outline reaches 4
        // pixels into the rice field below. Heights are 2, 8, 12, 16 and 16, so ages 3 and 4 look
        // the same size.
        AGE_TO_SHAPE=new class_265[]{
                class_2248.method_9541(0.0, -4.0, 0.0, 16.0, 2.0, 16.0),
                class_2248.method_9541(0.0, -4.0, 0.0, 16.0, 8.0, 16.0),
                class_2248.method_9541(0.0, -4.0, 0.0, 16.0, 12.0, 16.0),
                class_2248.method_9541(0.0, -4.0, 0.0, 16.0, 16.0, 16.0),
                class_2248.method_9541(0.0, -4.0, 0.0, 16.0, 16.0, 16.0)
        };
    }

    @Override
    public MapCodec<RiceBlock> method_53969(){return CODEC;}

    public RiceBlock(class_4970.class_2251 settings) {
        super(settings);
        // Newly placed rice starts at age 0.
        this.method_9590(this.method_9595().method_11664().method_11657(AGE, 0));
    }

    public int getAge(class_2680 state) {
        return state.method_11654(AGE);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Indexing is bounded by the property's 0 to 4 range, which matches the five shapes.
        return AGE_TO_SHAPE[this.getAge(state)];
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // Random ticks stay on at every age; at age 4 method_9514 simply changes nothing.
        return true;
    }

    // Grows only in warm biomes with enough light above the crop
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int age=state.method_11654(AGE);
        // Reads the temperature of the biome at the crop's own position.
        class_1959 biome=world.method_23753(pos).comp_349();
        float temp=biome.method_8712();
        // Light is read from the block above the crop, not at the crop itself.
        int light=world.method_22339(pos.method_10084());
        // Example: an age-2 crop in a biome at temperature 0.8 with light 9 above moves to age 3
        // on about one in six random ticks. At temperature 0.7 or light 8 it never moves.
        if(age<4&&temp>=0.8F&&light>=9&&random.method_43048(6)==0)world.method_8501(pos,state.method_11657(AGE,age+1));
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 blockPos=pos.method_10074();
        class_2680 downstate=world.method_8320(blockPos);
        // Both checks are required: a rice field without MOISTURE fails this test.
        return downstate.method_27852(ModBlocks.RICE_FIELD)&&downstate.method_11654(RiceFieldBlock.MOISTURE);
    }
    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // When method_9558 no longer holds, any neighbour update replaces the crop with air.
        return !state.method_26184(world, pos) ?class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }


    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Bone meal only works below age 4; at full growth it falls through to the final return.
        if(stack.method_31574(class_1802.field_8324)&& getAge(state)<4){
            // The age change and particles happen only on the server; the client side still plays
            // the sound and reports success.
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_8501(pos, state.method_11657(AGE, state.method_11654(AGE) + 1));
                // Spawns 5 particles at the block centre, spread up to 0.5 on each axis, with
                // speed 0.
                serverWorld.method_14199(
                        class_2398.field_11211,
                        pos.method_10263() + 0.5,
                        pos.method_10264() + 0.5,
                        pos.method_10260() + 0.5,
                        5,
                        0.5, 0.5, 0.5,
                        0.0
                );
            }

            // Runs on both sides with the player as source, so the user hears the client-side call
            // and the server plays it for other players.
            world.method_45447(
                    player,
                    pos,
                    class_3417.field_33433,
                    class_3419.field_15245
            );
            // Creative players keep their bone meal.
            if(!player.method_7337())stack.method_7934(1);
            return class_9062.field_47728;
        }
        // For any other item, or at age 4, the default block interaction takes over.
        return class_9062.field_47731;
    }
}
