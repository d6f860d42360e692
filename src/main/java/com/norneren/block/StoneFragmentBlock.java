package com.norneren.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class StoneFragmentBlock extends class_2248 {
    public StoneFragmentBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
