package com.norneren.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class PresserBaseBlock extends class_2248 {
    public PresserBaseBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
