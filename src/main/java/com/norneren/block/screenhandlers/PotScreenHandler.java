package com.norneren.block.screenhandlers;

import com.norneren.block.blockentity.PotBlockEntity;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3913;

/**
 * The pot's 13 slots above the player's 36. Server and client copies both read the pot found at
 * the opening position in the player's world, with its property delegate.
 */
public class PotScreenHandler extends class_1703 {
    /**
     * This counts nine inputs plus the result, container, output and water slots. Indexes below 13
     * are the pot's.
     */
    private static final int POT_SLOTS = 13;
    public PotBlockEntity blockEntity;
    private final class_3913 propertyDelegate;

    public PotScreenHandler(int syncId, class_1661 inventory, class_2338 pos) {
        super(ModScreenHandlers.POT_HANDLER, syncId);
        this.blockEntity = (PotBlockEntity) inventory.field_7546.method_37908().method_8321(pos);
        this.propertyDelegate = blockEntity.propertyDelegate;

        // Nine inputs in a 3 by 3 grid, then result and output on either side of the arrow, with
        // the container and water bottle slots under them.
        for (int i = 0; i <= PotBlockEntity.LAST_INPUT_SLOT; i++) {
            // This is the same 3 by 3 layout as the fermenter, starting at y 17, so slot 8 sits at
            // (80, 53).
            this.method_7621(new class_1735(blockEntity, i, 44 + i % 3 * 18, 17 + i / 3 * 18));
        }
        // The result waits in the pot until containers serve it, so it is neither put in nor taken.
        this.method_7621(new class_1735(blockEntity, PotBlockEntity.RESULT_SLOT, 102, 24) {
            @Override
            public boolean method_7680(class_1799 stack) { return false; }
            @Override
            public boolean method_7674(class_1657 player) { return false; }
        });
        this.method_7621(new class_1735(blockEntity, PotBlockEntity.CONTAINER_SLOT, 102, 53));
        this.method_7621(new class_1735(blockEntity, PotBlockEntity.OUTPUT_SLOT, 152, 24) {
            @Override
            public boolean method_7680(class_1799 stack) { return false; }
            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                // The output pays out experience the same way as the fermenter's output.
                blockEntity.setExperience(ModScreenHandlers.giveExperience(player, blockEntity.getExperience()));
                super.method_7667(player, stack);
            }
        });
        this.method_7621(new class_1735(blockEntity, PotBlockEntity.WATER_SLOT, 152, 53));
        ModScreenHandlers.addPlayerInventory(inventory, this::method_7621);

        this.method_17360(propertyDelegate);
    }

    /**
     * The arrow's width out of 24, following cookTime out of maxcookTime.
     */
    public int getScaledProgress() {
        int progress = this.propertyDelegate.method_17390(0);
        int maxProgress = this.propertyDelegate.method_17390(1);
        // Unlike the fermenter's value, this one counts up, so 100 of 200 gives 12.
        return maxProgress != 0 && progress != 0 ? progress * 24 / maxProgress : 0;
    }

    /**
     * The screen stays open while the pot lets the player use it.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return blockEntity.method_5443(player);
    }

    /**
     * Shift-click: a pot stack goes to the player's inventory, a player's stack into the nine
     * inputs; containers and bottles are placed by hand. The slot is told its stack was taken, so
     * the output hands over the stored experience as a click does.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1735 slot = this.field_7761.get(invSlot);
        // The result slot refuses taking, so shift-click leaves it in place too.
        if (!slot.method_7681() || !slot.method_7674(player)) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        // Pot stacks go to the player's slots from the end, hotbar first.
        if (invSlot < POT_SLOTS ? !this.method_7616(stack, POT_SLOTS, this.field_7761.size(), true)
                : !this.method_7616(stack, 0, PotBlockEntity.LAST_INPUT_SLOT + 1, false)) {
            return class_1799.field_8037;
        }
        slot.method_53512(stack.method_7960() ? class_1799.field_8037 : stack);
        slot.method_7667(player, original);
        return original;
    }
}
