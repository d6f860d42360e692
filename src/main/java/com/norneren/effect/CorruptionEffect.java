/*
 * Lowers an entity's max health while the effect runs and takes the reduction away when it ends.
 * Each tick method_5572 replaces the CORRUPTION_ID modifier on the max health attribute with one
 * sized from the attribute's base value and the amplifier. It then clamps current health to the
 * new cap. method_5562 removes the same modifier by id.
 */
package com.norneren.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class CorruptionEffect extends class_1291 {
    /**
     * Shared modifier id, so the tick path and the removal path find the same modifier.
     */
    private static final class_2960 CORRUPTION_ID = class_2960.method_60654("food-in-wild:corruption");
    public CorruptionEffect() {
        super(class_4081.field_18272, 0x556B2F);
    }
    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        class_1324 maxHealthAttr = entity.method_5996(class_5134.field_23716);
        // Entities without a max health attribute are left alone and get false.
        if (maxHealthAttr == null) return false;

        double base = maxHealthAttr.method_6201();
        // Caps max health at base / (2 + amplifier), never below 4 and never above base. Base 20
        // at amplifier 0 gives 10, so delta is -10. Amplifier 3 gives 4.
        double target = Math.min(base, Math.max(4.0, base / (2.0 + amplifier)));
        // delta is zero or negative, so the modifier only ever lowers max health; it is zero when
        // base is 4 or less.
        double delta = target - base;

        // The previous modifier with this id is removed before the new one is added, so one
        // modifier remains even as the amplifier changes.
        if (maxHealthAttr.method_6199(CORRUPTION_ID) != null) {
            maxHealthAttr.method_6200(CORRUPTION_ID);
        }

        class_1322 modifier = new class_1322(
                CORRUPTION_ID,
                delta,
                class_1322.class_1323.field_6328
        );

        maxHealthAttr.method_26837(modifier);

        // Health above the new cap is cut down to it; for example, 20 health with a target of 10
        // becomes 10.
        if (entity.method_6032() > target) {
            entity.method_6033((float) target);
        }

        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
    @Override
    public void method_5562(class_5131 attributeContainer) {
        class_1324 maxHealthAttr = attributeContainer.method_45329(class_5134.field_23716);
        if (maxHealthAttr != null && maxHealthAttr.method_6199(CORRUPTION_ID) != null) {
            maxHealthAttr.method_6200(CORRUPTION_ID);
        }

    }
}
