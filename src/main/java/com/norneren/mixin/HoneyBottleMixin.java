/*
 * Gives class_4480 a method_7884 that, on the server, places a HONEY_BOTTLE_BLOCK next to the
 * clicked face. It uses the same placement test as the standing glass bottle and otherwise returns
 * field_5811.
 */
package com.norneren.mixin;

import com.norneren.block.bottleblocks.GlassBottleRegister;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4480;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4480.class)
public abstract class HoneyBottleMixin extends class_1792  {
    public HoneyBottleMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 placePos = context.method_8037().method_10093(context.method_8038());
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        if (!world.field_9236) {
            // Both checks must pass: the target space must accept a placement built from this
            // context, and the block beneath it must pass method_26206 for its upper face.
            if (world.method_8320(placePos).method_26166(new class_1750(context))
                && world.method_8320(placePos.method_10074()).method_26206(world, placePos, class_2350.field_11036) ) {

                world.method_8501(placePos, GlassBottleRegister.HONEY_BOTTLE_BLOCK.method_9564());
                world.method_45447(null, placePos, class_3417.field_14843, class_3419.field_15245);
                // The sound plays with a null player so the user hears it too; the stack shrinks
                // unless method_7337 holds.
                if (!player.method_7337()) stack.method_7934(1);

                return class_1269.field_5812;
            }
        }

        return class_1269.field_5811;
    }
}
