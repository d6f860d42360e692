/*
 * Defines a melee tool item whose attack values come from a fixed vanilla tool material plus given
 * bonuses. Its tool data comes from that material and a block tag. The static initializer builds
 * the tag during class initialization, before any constructor can run, so the constructor always
 * receives a non-null tag.
 */
package com.norneren.item;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

public class Pestle extends class_1831 {
    public static final class_6862<class_2248> MINEABLE_PESTLE;

    public Pestle(class_1792.class_1793 settings) {
        super(class_1834.field_8927, settings.method_57348(createAttributeModifiers(class_1834.field_8927, 4, -2.8F)).method_57349(class_9334.field_50077, class_1834.field_8927.method_58418(MINEABLE_PESTLE)));
    }

    public static class_9285 createAttributeModifiers(class_1832 material, int baseAttackDamage, float attackSpeed) {
        // The damage modifier is baseAttackDamage plus the material's bonus. The speed modifier is
        // added as is: -2.8 on the usual base of 4.0 gives 1.2 attacks per second. Both apply only
        // in the main hand.
        return class_9285.method_57480().method_57487(class_5134.field_23721, new class_1322(field_8006, baseAttackDamage + material.method_8028(), class_1322.class_1323.field_6328), class_9274.field_49217).method_57487(class_5134.field_23723, new class_1322(field_8001, attackSpeed, class_1322.class_1323.field_6328), class_9274.field_49217).method_57486();
    }

    static {
        MINEABLE_PESTLE = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("food-in-wild:mineable/pestle"));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Reports the hit as handled without touching the stack or either entity.
        return true;
    }
}
