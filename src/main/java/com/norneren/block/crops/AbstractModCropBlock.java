package com.norneren.block.crops;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class AbstractModCropBlock extends class_2248 {
    private final class_1792 seedItem;

    public AbstractModCropBlock(class_4970.class_2251 settings, class_1792 seedItem) {
        super(settings);
        this.seedItem = seedItem;
    }
}
