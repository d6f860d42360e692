package com.norneren.block.screenhandlers;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;

public class FermenterScreenHandler extends class_1703 {
    public int getScaledProgress() {
        return 0;
    }

    public FermenterScreenHandler(int syncId, class_1661 inventory, class_2338 pos) {
    }
}
