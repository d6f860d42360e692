package com.norneren.block.screenhandlers;

import com.norneren.block.blockentity.PotBlockEntity;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;

public class PotScreenHandler extends class_1703 {
    public PotBlockEntity blockEntity;

    public int getScaledProgress() {
        return 0;
    }

    public PotScreenHandler(int syncId, class_1661 inventory, class_2338 pos) {
    }
}
