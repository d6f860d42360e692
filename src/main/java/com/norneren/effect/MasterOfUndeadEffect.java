/*
 * Declares an effect with a category and a colour but no tick behaviour of its own.
 */
package com.norneren.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class MasterOfUndeadEffect extends class_1291 {
    public MasterOfUndeadEffect() {
        super(class_4081.field_18271, 0x8800FF);
    }
}
