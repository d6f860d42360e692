/*
 * At the head of useOnBlock on class_1812, a stack whose potion component matches
 * class_1847.field_8991 is placed on the server as a standing WATER_BOTTLE_BLOCK next to the
 * clicked face. It uses the same placement test as the other bottles, and the vanilla method is
 * then cancelled.
 */
package com.norneren.mixin;

import com.norneren.block.bottleblocks.GlassBottleRegister;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1838;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1812.class)
public abstract class PotionBottleMixin extends class_1792 {
    public PotionBottleMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
    public void useOnBlock(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1937 world = context.method_8045();
        class_2338 clickedPos = context.method_8037();
        class_2338 placePos = clickedPos.method_10093(context.method_8038());
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        if (!world.field_9236) {
            // A stack without the component is read as class_1844.field_49274 rather than null, so
            // the match test below always gets a value.
            class_1844 potioncomponent = stack.method_57825(class_9334.field_49651, class_1844.field_49274);

            // 只放置水瓶
            if (potioncomponent.method_57401(class_1847.field_8991)) {
                // Both checks must pass, or the vanilla method runs as usual.
                if (world.method_8320(placePos).method_26166(new class_1750(context))
                    && world.method_8320(placePos.method_10074()).method_26206(world, placePos, class_2350.field_11036) ) {

                    world.method_8501(placePos, GlassBottleRegister.WATER_BOTTLE_BLOCK.method_9564());
                    world.method_45447(null, placePos, class_3417.field_14843, class_3419.field_15245);
                    if (!player.method_7337()) stack.method_7934(1);

                    // This branch only runs on the server, so method_29236 is given false; setting
                    // the value cancels the vanilla method.
                    cir.setReturnValue(class_1269.method_29236(world.field_9236));
                    return;
                }

            }
        }
        // Every other case leaves the vanilla potion use on blocks in place.
    }
}
