package com.norneren.block;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

public class WolfberryBlock extends class_2248 {
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 2);

    public WolfberryBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public void dropBerries(class_2680 state, class_1937 world, class_2338 pos) {
    }
}
