/*
 * Cooks up to three barbecue items while the stove has burning time. The server-side tick spends
 * one unit of burningTime per tick and sets the block's LIT state to false when it runs out. For
 * each filled slot it counts down that slot's nextStageCountdown; at zero it raises the item's
 * cook stage by one, up to 3, and restarts the countdown. appendBurningTime adds fuel but does not
 * touch LIT. Sides may insert only barbecue items into empty slots and never extract. NBT keeps
 * the slots, burning time and countdowns, while client data carries only the slots.
 */
package com.norneren.block.blockentity;

import com.norneren.block.StoveBlock;
import com.norneren.item.BarbecueItem;
import com.norneren.item.nbt.BarbecueComponent;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2497;
import net.minecraft.class_2499;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class StoveBlockEntity extends class_2586 implements class_1278{

    protected class_2371<class_1799> inventory = class_2371.method_10213(3, class_1799.field_8037);
    /**
     * Ticks of fuel left; nothing cooks at 0.
     */
    public int burningTime = 0;
    /**
     * One countdown per slot, by the same index. It is not reset when a slot empties, so a new
     * item continues from what remains; from 0 it advances on its first burning tick.
     */
    public int[] nextStageCountdown = {0, 0, 0};

    public StoveBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.STOVE, pos, state);
    }

    public void method_5447(int slot, class_1799 stack) {
        this.inventory.set(slot, stack);
        if (stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
        method_5431();
    }

    public class_2622 toUpdatePacket() {
        return class_2622.method_38585(this);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public boolean method_5442() {
        for (class_1799 itemStack : inventory) {
            if(itemStack.method_7960()) continue;
            return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        var stack = inventory.get(slot);
        if(!stack.method_7960() && amount > 0) {
            var splitStack = stack.method_7971(amount);
            if(stack.method_7960()) {
                inventory.set(slot, class_1799.field_8037);
            }
            method_5431();
            return splitStack;
        }
        return class_1799.field_8037;
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public void method_5448() {
        inventory.clear();
    }

    @Override
    public class_1799 method_5441(int slot) {
        var removed = inventory.get(slot);
        inventory.set(slot, class_1799.field_8037);
        method_5431();
        return removed;
    }

    @Override
    public int[] method_5494(class_2350 side) {
        return new int[] {0, 1, 2};
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // tick casts every stored item to BarbecueItem, and side insertion admits only those, one
        // at a time into an empty slot.
        return inventory.get(slot).method_7947() < 1 && stack.method_7909() instanceof BarbecueItem;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        return false;
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Cleared first: the saved list holds only filled slots, so a slot emptied since is not kept.
        inventory.clear();
        class_1262.method_5429(nbt, inventory, registryLookup);
        this.burningTime = nbt.method_10550("BurningTime");
        // Copies at most three entries. A shorter list leaves the remaining countdowns unchanged,
        // and if the key is absent they all keep their current values.
        if(nbt.method_10573("NextStageCountdown", 9)) {
            class_2499 list = nbt.method_10554("NextStageCountdown", 3);
            for(int i = 0; i < Math.min(list.size(), this.nextStageCountdown.length); ++i) {
                this.nextStageCountdown[i] = list.method_10600(i);
            }
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_1262.method_5426(nbt, inventory, registryLookup);
        nbt.method_10569("BurningTime", this.burningTime);
        class_2499 nbtList = new class_2499();
        for(int l : this.nextStageCountdown) {
            nbtList.add(class_2497.method_23247(l));
        }
        nbt.method_10566("NextStageCountdown", nbtList);
        super.method_11007(nbt, registryLookup);
    }

    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        var nbtCompound = new class_2487();
        // Only the slots go to the client; burningTime and the countdowns stay on the server.
        class_1262.method_5427(nbtCompound, inventory, true, registryLookup);
        return nbtCompound;
    }

    /**
     * Adds without an upper bound.
     */
    public void appendBurningTime(int time) {
        this.burningTime += time;
    }


    public static void tick(class_1937 world, class_2338 blockPos, class_2680 state,
        StoveBlockEntity be) {
        // Only the server advances fuel and cook stages.
        if (world.field_9236)
            return;

        if(be.burningTime > 0) {
            be.burningTime--;
            // LIT goes false in the tick the fuel reaches 0, and the slots are still processed in
            // that tick.
            if(be.burningTime <= 0) {
                world.method_8501(blockPos, state.method_11657(StoveBlock.LIT, false));
            }
            for (int i = 0; i < be.method_5439(); i++) {
                class_1799 stack = be.method_5438(i);
                if (stack.method_7960()) continue;

                BarbecueItem barbecueItem = (BarbecueItem) stack.method_7909();
                be.nextStageCountdown[i]--;
                if (be.nextStageCountdown[i] <= 0) {
                    // The stage length is the item's max cook time divided by 4 with integer
                    // division. A max of 400 gives 100 ticks per stage, and a max of 10 gives 2.
                    be.nextStageCountdown[i] = barbecueItem.getMaxCookTime() / 4;
                    BarbecueComponent oldComponent = BarbecueItem.getComponent(stack);
                    BarbecueComponent newComponent = new BarbecueComponent(
                            Math.min(3, oldComponent.cookStage() + 1),
                            oldComponent.salted(),
                            oldComponent.chili(),
                            oldComponent.oiled());
                    BarbecueItem.setComponent(stack, newComponent);

                    // Called only when a stage advances, not when only the fuel or countdowns
                    // change.
                    method_31663(world, blockPos, state);
                }
            }
        }
    }

    @Override
    public class_2596 method_38235() {
        return this.toUpdatePacket();
    }
}
