/*
 * Exposes the goalSelector field of class_1308 so that FoxEatGoalMixin can add a goal to it.
 */
package com.norneren.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface GoalAccessor {
    @Accessor("goalSelector")
    class_1355 getGoalSelector();
}
