/*
 * Gives class_1754 a method_7884 that places bottle blocks on the server. Clicking a side face of
 * a block in tag class_3481.field_15475, with a method_45474 space beyond it, hangs
 * GLASS_BOTTLE_HANGING in that space. Otherwise a standing GLASS_BOTTLE_BLOCK goes next to the
 * clicked face, provided that space accepts the placement and the block under it passes
 * method_26206 for its upper face. Each placement plays a sound and shrinks the stack unless
 * method_7337 holds.
 */
package com.norneren.mixin;

import com.norneren.block.HangingBottleBlock;
import com.norneren.block.ModBlocks;
import com.norneren.block.bottleblocks.GlassBottleRegister;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1754;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1754.class)
public abstract class GlassBottleMixin extends class_1792 {
    public GlassBottleMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 clickedPos = context.method_8037();
        // The bottle goes into the neighbour of the clicked block across the clicked face, not
        // into the clicked block itself.
        class_2338 placePos = clickedPos.method_10093(context.method_8038());
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        if (!world.field_9236) {
            // Clicking a side face of a block in the checked tag hangs the bottle on the clicked
            // face; the facing is the opposite of that face.
            if (world.method_8320(clickedPos).method_26164(class_3481.field_15475)
                && context.method_8038().method_10166() != class_2350.class_2351.field_11052
                && world.method_8320(placePos).method_45474()) {

                // For example, clicking the north face puts the bottle one block north with FACING
                // set to south.
                world.method_8501(placePos, ModBlocks.GLASS_BOTTLE_HANGING.method_9564()
                        .method_11657(HangingBottleBlock.FACING, context.method_8038().method_10153()));
                world.method_45447(null, placePos, class_3417.field_14843, class_3419.field_15245);
                if (!player.method_7337()) stack.method_7934(1);

                return class_1269.field_5812;
            } else {

                if (world.method_8320(placePos).method_26166(new class_1750(context))
                        && world.method_8320(placePos.method_10074()).method_26206(world, placePos, class_2350.field_11036)) {

                    world.method_8501(placePos, GlassBottleRegister.GLASS_BOTTLE_BLOCK.method_9564());
                    world.method_45447(null, placePos, class_3417.field_14843, class_3419.field_15245);
                    if (!player.method_7337()) stack.method_7934(1);

                    return class_1269.field_5812;
                }
            }
        }

        // Reached on the client and whenever neither placement applies; it returns field_5811
        // without touching the world.
        return class_1269.field_5811;
    }
}
