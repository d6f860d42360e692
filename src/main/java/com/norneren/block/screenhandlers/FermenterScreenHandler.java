package com.norneren.block.screenhandlers;

import com.norneren.block.blockentity.FermenterBlockEntity;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3913;

/**
 * The fermenter's six inputs and output above the player's 36 slots. Server and client copies both
 * read the fermenter found at the opening position in the player's world.
 */
public class FermenterScreenHandler extends class_1703 {
    private static final int FERMENTER_SLOTS = 7;
    private final FermenterBlockEntity blockEntity;
    /**
     * Index 0 is the remaining time, index 1 the total time.
     */
    private final class_3913 propertyDelegate;

    public FermenterScreenHandler(int syncId, class_1661 inventory, class_2338 pos) {
        super(ModScreenHandlers.FERMENTER_HANDLER, syncId);
        this.blockEntity = (FermenterBlockEntity) inventory.player.method_37908().method_8321(pos);
        this.propertyDelegate = blockEntity.propertyDelegate;

        // Inputs in two rows of three, the output after the arrow.
        for (int i = 0; i < 6; i++) {
            this.addSlot(new class_1735(blockEntity, i, 44 + i % 3 * 18, 26 + i / 3 * 18));
        }
        this.addSlot(new class_1735(blockEntity, 6, 124, 35) {
            public boolean canInsert(class_1799 stack) { return false; }
        });
        ModScreenHandlers.addPlayerInventory(inventory, this::addSlot);

        this.addProperties(propertyDelegate);
    }

    /**
     * The arrow's width out of 24: how much of the total time has passed. Zero while idle, and on
     * the first tick, before the total is known.
     */
    public int getScaledProgress() {
        int remaining = this.propertyDelegate.method_17390(0);
        int total = this.propertyDelegate.method_17390(1);
        return total != 0 && remaining != 0 ? (total - remaining) * 24 / total : 0;
    }

    /**
     * Shift-click: a fermenter stack goes to the player's inventory, a player's stack into the
     * inputs.
     */
    @Override
    public class_1799 quickMove(class_1657 player, int invSlot) {
        class_1735 slot = this.slots.get(invSlot);
        if (!slot.hasStack()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.getStack();
        class_1799 original = stack.method_7972();
        if (invSlot < FERMENTER_SLOTS ? !this.insertItem(stack, FERMENTER_SLOTS, this.slots.size(), true)
                : !this.insertItem(stack, 0, FERMENTER_SLOTS, false)) {
            return class_1799.field_8037;
        }
        slot.setStack(stack.method_7960() ? class_1799.field_8037 : stack);
        return original;
    }
}
