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
    /**
     * This counts six inputs plus the output. Indexes below this are the fermenter's, and the
     * player's 36 start here.
     */
    private static final int FERMENTER_SLOTS = 7;
    private final FermenterBlockEntity blockEntity;
    /**
     * Index 0 is the remaining time, index 1 the total time.
     */
    private final class_3913 propertyDelegate;

    public FermenterScreenHandler(int syncId, class_1661 inventory, class_2338 pos) {
        super(ModScreenHandlers.FERMENTER_HANDLER, syncId);
        // The cast relies on a fermenter standing at pos in this player's world, on both the
        // server and the client.
        this.blockEntity = (FermenterBlockEntity) inventory.field_7546.method_37908().method_8321(pos);
        this.propertyDelegate = blockEntity.propertyDelegate;

        // Inputs in two rows of three, the output after the arrow.
        for (int i = 0; i < FermenterBlockEntity.INPUT_SLOTS; i++) {
            // i % 3 picks the column and i / 3 the row, so slot 4 sits at (62, 44).
            this.method_7621(new class_1735(blockEntity, i, 44 + i % 3 * 18, 26 + i / 3 * 18));
        }
        this.method_7621(new class_1735(blockEntity, FermenterBlockEntity.OUTPUT_SLOT, 124, 35) {
            @Override
            public boolean method_7680(class_1799 stack) { return false; }
            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                // Experience is paid out before the take is passed to super.
                blockEntity.setExperience(ModScreenHandlers.giveExperience(player, blockEntity.getExperience()));
                super.method_7667(player, stack);
            }
        });
        ModScreenHandlers.addPlayerInventory(inventory, this::method_7621);

        // The remaining and total times reach the client only through this, so without it the
        // arrow stays at 0.
        this.method_17360(propertyDelegate);
    }

    /**
     * The arrow's width out of 24: how much of the total time has passed. Zero while idle, and on
     * the first tick, before the total is known.
     */
    public int getScaledProgress() {
        int remaining = this.propertyDelegate.method_17390(0);
        int total = this.propertyDelegate.method_17390(1);
        // With a total of 200 and 50 remaining, the width is (200 - 50) × 24 / 200 = 18.
        return total != 0 && remaining != 0 ? (total - remaining) * 24 / total : 0;
    }

    /**
     * The screen stays open while the fermenter lets the player use it.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return blockEntity.method_5443(player);
    }

    /**
     * Shift-click: a fermenter stack goes to the player's inventory, a player's stack into the
     * inputs. The slot is told its stack was taken, so the output hands over the stored
     * experience as a click does.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1735 slot = this.field_7761.get(invSlot);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        // Fermenter stacks fill the player's slots from the end, hotbar first. Player stacks try
        // all seven slots, but the output refuses them.
        if (invSlot < FERMENTER_SLOTS ? !this.method_7616(stack, FERMENTER_SLOTS, this.field_7761.size(), true)
                : !this.method_7616(stack, 0, FERMENTER_SLOTS, false)) {
            return class_1799.field_8037;
        }
        // A slot emptied by the move is set to the empty stack.
        slot.method_53512(stack.method_7960() ? class_1799.field_8037 : stack);
        slot.method_7667(player, original);
        return original;
    }
}
