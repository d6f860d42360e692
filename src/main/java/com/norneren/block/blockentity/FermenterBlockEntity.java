/*
 * Runs a seven-slot fermenter in which input slots 0 to 5 feed recipes found by RecipeManager and
 * slot 6 receives the result. The static tick works only on the server. While fermentTime is
 * positive it counts down for currentRecipe, and at zero it rechecks the recipe, waits while the
 * output slot cannot take the result, then uses one item per matched ingredient, adds output and
 * experience, drops any remainder and plays effects. When idle it starts the next matching recipe
 * unless the output slot is full. propertyDelegate exposes the two timers to the screen handler.
 * Save and load keep items, the countdown and experience, but not the recipe itself.
 */
package com.norneren.block.blockentity;

import com.norneren.block.modrecipes.FermenterRecipe;
import com.norneren.block.modrecipes.RecipeManager;
import com.norneren.block.screenhandlers.FermenterScreenHandler;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3913;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class FermenterBlockEntity extends class_2621 implements class_1278, ExtendedScreenHandlerFactory<class_2338>{
    //FINALS
    public static final int INPUT_SLOTS = 6;
    /**
     * Equal to INPUT_SLOTS, so inputs are indexes 0 to 5 and the output is the seventh and last
     * slot.
     */
    public static final int OUTPUT_SLOT = 6;
    /**
     * Not used; ferment duration comes from each recipe's getTime.
     */
    public static final int DEFAULT_FERMENTING_TIME = 10000;

    //SYNC
    protected class_2371<class_1799> inventory = class_2371.method_10213(7, class_1799.field_8037);

    //EXPERIENCE AND FERMENTING
    public int fermentTime=0;
    /**
     * Set from the recipe's time on each counting tick and reset to 0 when a recipe finishes or is
     * dropped. It is not saved.
     */
    public int maxFermentTime=0;
    /**
     * Adds up the experience of every finished recipe and is saved under Experience. It changes
     * only through setExperience or a finish in tick.
     */
    public float currentExperience=0.0f;
    @Nullable
    public FermenterRecipe currentRecipe=null;

    /**
     * Index 0 maps to fermentTime and index 1 to maxFermentTime. Reads of other indexes return 0,
     * but writes to any index other than 0 go to maxFermentTime.
     */
    public final class_3913 propertyDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> FermenterBlockEntity.this.fermentTime;
                case 1 -> FermenterBlockEntity.this.maxFermentTime;
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            if (index == 0) {
                fermentTime = value;
            } else {
                maxFermentTime = value;
            }
        }

        @Override
        public int method_17389() {
            return 2;
        }
    };

    public FermenterBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.FERMENTER, pos, state);
    }

    // SYNC
    @Override
    public void method_5447(int slot, class_1799 stack) {
        // The stored stack is capped to method_5444 after being placed, so the cap acts on the
        // same object the slot holds.
        inventory.set(slot, stack);
        if (stack.method_7947() > method_5444()) {
            stack.method_7939(method_5444());
        }
        method_5431();
    }
    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        // Passes this block entity's position field, the same value getScreenOpeningData sends.
        return new FermenterScreenHandler(syncId, playerInventory, field_11867);
    }

    @Override
    public class_2622 method_38235() {
        return class_2622.method_38585(this);
    }
    @Override
    protected class_2371<class_1799> method_11282() {
        return inventory;
    }

    @Override
    protected void method_11281(class_2371<class_1799> inventory) {
        // Replacing the list swaps the object that tick and every slot method read from.
        this.inventory=inventory;
        method_5431();
    }



    // GUI
    @Override
    protected class_2561 method_17823() {
        // Takes the name from the block's translation key, while method_5476 below returns a fixed
        // key.
        return class_2561.method_43471(this.method_11010().method_26204().method_9539());
    }
    // IMPLEMENT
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
        // The output slot counts too, so a fermenter holding only finished output is not empty.
        for (class_1799 itemStack : inventory) {
            if (!itemStack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = inventory.get(slot);
        if (!stack.method_7960() && amount > 0) {
            class_1799 splitStack = stack.method_7971(amount);
            if (stack.method_7960()) {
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
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        return slot == OUTPUT_SLOT; // Only the output slot allows automated extraction
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, class_2350 dir) {
        return  slot >= 0 && slot < INPUT_SLOTS; // Only the input slots accept automated inserts
    }

    @Override
    public int[] method_5494(class_2350 side) {
        // Offers all seven slots on every side, and method_5492 and method_5493 then decide per
        // slot.
        int[] slots = new int[inventory.size()];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i;
        }
        return slots;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 removed = inventory.get(slot);
        inventory.set(slot, class_1799.field_8037);
        method_5431();
        return removed;
    }


    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);

        // Items are read before the recipe lookup below, because that lookup inspects this
        // inventory.
        class_1262.method_5429(nbt, inventory, registryLookup);
        // A missing Experience key reads as 0.
        currentExperience = nbt.method_10583("Experience");
        // Recipes are not saved: a running one is found again from the inventory just read, and
        // its countdown is kept only if found, since tick reads currentRecipe while time remains.
        currentRecipe = nbt.method_10550("FermentTime") > 0 ? RecipeManager.findFermenterMatchingRecipe(this) : null;
        // For example, a saved FermentTime of 40 whose inputs no longer give a recipe loads as 0,
        // so tick looks for a new one.
        fermentTime = currentRecipe != null ? nbt.method_10550("FermentTime") : 0;
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_1262.method_5426(nbt, inventory, registryLookup);
        // Neither maxFermentTime nor the recipe is written; tick sets maxFermentTime again on its
        // next counting step.
        nbt.method_10569("FermentTime", fermentTime);
        nbt.method_10548("Experience", currentExperience);

        super.method_11007(nbt, registryLookup);
    }

    // HANDLER
    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        return this.field_11867;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.food-in-wild.fermenter");
    }

    @Nullable
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        // Builds the same handler as method_5465, keyed by this block's position.
        return new FermenterScreenHandler(syncId, inv, this.field_11867);
    }

    // Other
    public float getExperience(){
        return currentExperience;
    }

    public void setExperience(float xp){
        currentExperience = xp;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, FermenterBlockEntity be) {
        // Returns at once on the client world, so every change below happens on the server.
        if (world.field_9236) return;

        if (be.fermentTime>0){
            // Decrements before checking, so a recipe with getTime 100 finishes on the hundredth
            // tick after it starts.
            be.fermentTime--;
            // This reads currentRecipe before the null check on the next line. The countdown only
            // starts, or is read back from NBT, with a recipe set, so the value is expected to be
            // non-null here.
            be.maxFermentTime = be.currentRecipe.getTime();

            if (be.fermentTime<=0 && be.currentRecipe!=null){
                // Inputs are matched again at the finish. If they changed, the recipe is dropped
                // with no output, and the next tick may start another.
                if (!be.currentRecipe.matches(be)) {
                    be.currentRecipe=null;
                    be.maxFermentTime = 0;
                    be.method_5431();
                    return;
                }
                class_1799 output = be.currentRecipe.getOutput();
                class_1799 currentoutput = be.inventory.get(OUTPUT_SLOT);

                // The output fits when the slot is empty, or holds the same item and the sum stays
                // within the stack limit. For example, 60 held plus 8 with a limit of 64 gives 68,
                // so the fermenter waits.
                if (currentoutput.method_7960() || (currentoutput.method_31574(output.method_7909())
                        && (currentoutput.method_7947() + output.method_7947() <= currentoutput.method_7914()))){
                    // do output
                }
                else {
                    // wait
                    be.fermentTime=1;
                    // With fermentTime at 1, the next tick decrements to 0 and tries the finish
                    // again, so it retries each tick until the output slot has room.
                    return;
                }

                // consume input
                List<class_1856> required = be.currentRecipe.getInput();
                // Each ingredient claims the first unused non-empty input slot it matches, at most
                // one slot per ingredient. An ingredient with no free match claims no slot.
                List<Integer> matchedSlots = new ArrayList<>();

                // Find matching slots for each required ingredient
                for (class_1856 ingredient : required) {
                    for (int i = 0; i < INPUT_SLOTS; i++) {
                        if (matchedSlots.contains(i)) continue;
                        class_1799 input = be.inventory.get(i);
                        if (!input.method_7960() && ingredient.method_8093(input)) {
                            matchedSlots.add(i);
                            break;
                        }
                    }
                }

                // Update output slot
                if (currentoutput.method_7960()) {
                    // Stores a copy, so later growth of the slot leaves the stack getOutput
                    // returned unchanged.
                    be.inventory.set(OUTPUT_SLOT, output.method_7972());
                } else {
                    currentoutput.method_7933(output.method_7947());
                }

                // Decrement consumed items
                for (int i : matchedSlots) {
                    // Each matched slot loses exactly one item, however large its stack is.
                    be.inventory.get(i).method_7934(1);
                }

                // remainder items
                class_1799 remainder = be.currentRecipe.getRemainder();
                // The remainder is dropped above the centre of the block rather than put into a
                // slot.
                if (!remainder.method_7960()) {
                    class_1542 itemEntity = new class_1542(
                            world,
                            pos.method_10263() + 0.5,
                            pos.method_10264() + 1.0,
                            pos.method_10260() + 0.5,
                            remainder
                    );
                    world.method_8649(itemEntity);
                }
                world.method_54762(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        class_3417.field_14978, class_3419.field_15245);
                // Adds experience only on a successful finish; a dropped recipe adds none.
                be.currentExperience += be.currentRecipe.getExperience();

                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(
                            class_2398.field_11251,
                            pos.method_10263() + 0.5,
                            pos.method_10264() + 1.0,
                            pos.method_10260() + 0.5,
                            5,
                            0.3, 0.5, 0.3,
                            0.0
                    );
                }

                // With fermentTime already at 0, clearing these fields sends the next tick to the
                // else branch to look for another recipe.
                be.currentRecipe=null;
                be.maxFermentTime=0;
                be.method_5431();
            }

        }
        else {
            // Check if we can proceed to find and check the new recipe
            class_1799 currentOutput = be.inventory.get(OUTPUT_SLOT);
            // Nothing starts while the output slot is filled to its stack limit. A partly filled
            // slot allows a start, and the finish step then waits if the result does not fit.
            if (!currentOutput.method_7960() && currentOutput.method_7947() >= currentOutput.method_7914()) {
                return;
            }
            FermenterRecipe match = RecipeManager.findFermenterMatchingRecipe(be);
            if (match != null) {
                // Starting sets the countdown to the full recipe time; maxFermentTime follows on
                // the next tick.
                be.fermentTime = match.getTime();
                be.currentRecipe=match;
                be.method_5431();
            }
        }
    }
}
