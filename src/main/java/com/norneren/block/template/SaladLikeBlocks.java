package com.norneren.block.template;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class SaladLikeBlocks extends class_2248 {
    public SaladLikeBlocks(class_4970.class_2251 settings, List<class_1293> effects, int nutrition, float saturation) {
        super(settings);
    }
}
