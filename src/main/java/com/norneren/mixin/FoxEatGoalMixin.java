/*
 * After class_4019 sets up its goals, adds an EatBlueberryGoal at priority 10, reaching the goal
 * selector through GoalAccessor.
 */
package com.norneren.mixin;

import com.norneren.entity.EatBlueberryGoal;

import net.minecraft.class_1355;
import net.minecraft.class_4019;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4019.class)
public class FoxEatGoalMixin {

    @Inject(method = "initGoals", at = @At("TAIL"))
    private void addGoals(CallbackInfo ci) {
        class_4019 fox = (class_4019)(Object)this;
        class_1355 goalSelector = ((GoalAccessor)fox).getGoalSelector();
        // Injecting at TAIL adds this goal after every goal that initGoals registers.
        goalSelector.method_6277(10, new EatBlueberryGoal(fox, 1.0D, 16, 4));
    }
}
