package com.norneren;

import com.norneren.block.screenhandlers.FermenterScreenHandler;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class FermenterScreen extends class_465<FermenterScreenHandler> {
    public FermenterScreen(FermenterScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }
}
