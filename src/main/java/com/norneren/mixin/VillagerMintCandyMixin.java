/*
 * Mixes into class_1646 so that, once each instance's constructor has finished, a
 * VillagerBabyTemptGoal built around the mint candy ingredient is added to its goal selector at
 * priority 10.
 */
package com.norneren.mixin;

import com.norneren.entity.VillagerBabyTemptGoal;
import com.norneren.item.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1355;
import net.minecraft.class_1646;
import net.minecraft.class_1856;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public class VillagerMintCandyMixin {

    @Inject(method = "<init>", at = @At("TAIL"))
    public void onConstructed(class_1299<? extends class_1646> entityType, class_1937 world, CallbackInfo ci) {
        class_1856 mintCandy = class_1856.method_8091(ModItems.MINT_CANDY);
        // The cast through Object lets the mixin treat itself as the class_1646 instance it is
        // merged into, and GoalAccessor then reaches that instance's goal selector.
        class_1646 villager = (class_1646) (Object) this;
        class_1355 goalSelector = ((GoalAccessor) villager).getGoalSelector();

        goalSelector.method_6277(10, new VillagerBabyTemptGoal(
                (class_1314) (Object) this,
                0.6,
                mintCandy,
                false
        ));
    }
}
