/*
 * Holds one item stack in a mortar and, through grinding, replaces it with the output of a
 * matching recipe. All inventory calls work on the single-entry `inventory` list. The setter,
 * splitting and grinding call method_5431 after changing it. Sided access lets automation insert
 * only into an empty slot and never extract. The slot is written to and read from NBT, and the
 * same list is packed into the client data from method_16887 and the packet from method_38235.
 */
package com.norneren.block.blockentity;

import com.norneren.block.modrecipes.MortarRecipe;
import com.norneren.block.modrecipes.RecipeManager;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class MortarBlockEntity extends class_2586 implements class_1278{

    /**
     * One slot, filled with the empty stack at creation, so a get never returns null.
     */
    protected class_2371<class_1799> inventory = class_2371.method_10213(1, class_1799.field_8037);

    public MortarBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MORTAR, pos, state);
    }

    /**
     * Stores the given stack object itself, then trims its count to method_5444(). Because the
     * trim comes after the set, it changes the stored stack too; with a limit of 64, a stack of 99
     * ends up as 64.
     */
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

    /**
     * Returns false at the first non-empty stack and true only when every slot is empty.
     */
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
        return removed;
    }

    /**
     * Checks this entity's slot 0, then looks up a recipe matching `be` and writes into `be`'s
     * slot 0. The recipe's output replaces the whole input stack rather than using up one item.
     * Returns true only when a recipe was found and applied.
     */
    public boolean grinding(MortarBlockEntity be) {
        if(inventory.get(0).method_7960()) return false;
        MortarRecipe recipe = RecipeManager.findGrindingMatchingRecipe(be);
        if(recipe != null) {
            be.method_5447(0, recipe.getOutput());
            method_5431();
            return true;
        }
        return false;
    }

    @Override
    public int[] method_5494(class_2350 side) {
        return new int[] {0};
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        return inventory.get(slot).method_7947() < 1;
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
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_1262.method_5426(nbt, inventory, registryLookup);
        super.method_11007(nbt, registryLookup);
    }

    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        var nbtCompound = new class_2487();
        // The trailing true writes the item list even when every slot is empty; the read clears
        // the inventory first, so the client sees a cleared slot.
        class_1262.method_5427(nbtCompound, inventory, true, registryLookup);
        return nbtCompound;
    }

    @Override
    public class_2596 method_38235() {
        return this.toUpdatePacket();
    }
}
