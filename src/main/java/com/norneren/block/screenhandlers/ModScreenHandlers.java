package com.norneren.block.screenhandlers;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Screen handler types of the pot and the fermenter. Both open with the block's position as data,
 * so the client copy finds the same block entity.
 */
public class ModScreenHandlers {
    public static final ExtendedScreenHandlerType<PotScreenHandler, class_2338> POT_HANDLER = new ExtendedScreenHandlerType<>(PotScreenHandler::new);
    public static final ExtendedScreenHandlerType<FermenterScreenHandler, class_2338> FERMENTER_HANDLER = new ExtendedScreenHandlerType<>(FermenterScreenHandler::new);

    /**
     * Registers both types under the mod's ids; ModBlocks calls it once.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41187, class_2960.method_60654("food-in-wild:pot"), POT_HANDLER);
        class_2378.method_10230(class_7923.field_41187, class_2960.method_60654("food-in-wild:fermenter"), FERMENTER_HANDLER);
    }
}
