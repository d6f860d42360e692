package com.norneren.block.screenhandlers;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2338;

public class ModScreenHandlers {
    public static final ExtendedScreenHandlerType<PotScreenHandler, class_2338> POT_HANDLER = new ExtendedScreenHandlerType<>(PotScreenHandler::new);
    public static final ExtendedScreenHandlerType<FermenterScreenHandler, class_2338> FERMENTER_HANDLER = new ExtendedScreenHandlerType<>(FermenterScreenHandler::new);

    public static void register() {
    }
}
