/*
 * Makes canFreeze answer false for any class_1309 that has WARMTH and cancels the original check;
 * without the effect, the original method decides.
 */
package com.norneren.mixin;

import com.norneren.effect.ModEffects;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class EntityInPowderSnowMixin {

    @Inject(method = "canFreeze", at = @At("HEAD"), cancellable = true)
    private void canBeDamagedByPowderSnow(CallbackInfoReturnable<Boolean> cir) {
        if (((class_1309)(Object)this).method_6059(ModEffects.WARMTH)) {
            cir.setReturnValue(false);
        }
    }
}
