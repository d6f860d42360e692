package com.norneren.block.screenhandlers;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Screen handler types of the pot and the fermenter. Both open with the block's position as data,
 * so the client copy finds the same block entity.
 */
public class ModScreenHandlers {
    /**
     * The position is encoded with field_48404 and handed to the client's constructor as its last
     * argument.
     */
    public static final ExtendedScreenHandlerType<PotScreenHandler, class_2338> POT_HANDLER = new ExtendedScreenHandlerType<>(PotScreenHandler::new, class_2338.field_48404);
    public static final ExtendedScreenHandlerType<FermenterScreenHandler, class_2338> FERMENTER_HANDLER = new ExtendedScreenHandlerType<>(FermenterScreenHandler::new, class_2338.field_48404);

    /**
     * Registers both types under the mod's ids; ModBlocks calls it once.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41187, class_2960.method_60654("food-in-wild:pot"), POT_HANDLER);
        class_2378.method_10230(class_7923.field_41187, class_2960.method_60654("food-in-wild:fermenter"), FERMENTER_HANDLER);
    }

    /**
     * The player's slots below both screens: three rows of the main inventory, then the hotbar.
     */
    static void addPlayerInventory(class_1661 inventory, Consumer<class_1735> addSlot) {
        for (int i = 9; i < 36; i++) {
            // Indexes 9 to 35 fill the three main rows, with i / 9 - 1 as the row. Index 20 sits
            // at (44, 102).
            addSlot.accept(new class_1735(inventory, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        }
        for (int i = 0; i < 9; i++) {
            // Hotbar indexes 0 to 8 go on their own row at y 142, below the main rows.
            addSlot.accept(new class_1735(inventory, i, 8 + i * 18, 142));
        }
    }

    /**
     * Taking from an output slot gives the player the whole points of the block's stored
     * experience; returns the fraction left, to keep for the next take.
     */
    static float giveExperience(class_1657 player, float experience) {
        // The cast truncates, so 2.75 gives 2 points and keeps 0.75.
        int points = (int) experience;
        player.method_7255(points);
        return experience - points;
    }
}
