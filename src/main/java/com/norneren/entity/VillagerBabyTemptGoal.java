package com.norneren.entity;

import java.util.function.Predicate;

import net.minecraft.class_1314;
import net.minecraft.class_1391;
import net.minecraft.class_1646;
import net.minecraft.class_1799;

/**
 * A tempt goal limited to villagers for which method_6109 is true; for any other villager it
 * refuses to start before the parent's usual checks run. Because field_6616 is cast to class_1646,
 * the goal must only be attached to that mob type.
 */
public class VillagerBabyTemptGoal extends class_1391 {
    public VillagerBabyTemptGoal(class_1314 mob, double speed, Predicate<class_1799> foodPredicate, boolean canBeScared) {
        super(mob, speed, foodPredicate, canBeScared);
    }

    @Override
    public boolean method_6264() {
        class_1646 villager = (class_1646) this.field_6616;
        if(!villager.method_6109()){
            return false;
        }
        return super.method_6264();
    }
}
