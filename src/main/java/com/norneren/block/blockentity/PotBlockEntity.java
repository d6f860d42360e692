/*
 * Runs a cooking pot with nine input slots, a result slot, a container slot, an output slot and a
 * water slot, and tracks raw and purified water in percent. The static tick is the engine. While
 * the block below is a lit stove, it purifies water, then advances the current recipe or starts
 * one found through RecipeManager, taking the recipe's water when it starts. On every tick, heated
 * or not, it fills a single field_8469 item in the water slot and moves finished food from the
 * result slot to the output slot against matching containers. propertyDelegate gives the screen
 * handler live cook and water values. Save and load keep these values and find an unfinished
 * recipe again.
 */
package com.norneren.block.blockentity;

import com.norneren.block.ModBlocks;
import com.norneren.block.StoveBlock;
import com.norneren.block.modrecipes.PotCookingRecipe;
import com.norneren.block.modrecipes.RecipeManager;
import com.norneren.block.screenhandlers.PotScreenHandler;
import com.norneren.item.BottledItem;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class PotBlockEntity extends class_2621 implements class_1278, ExtendedScreenHandlerFactory<class_2338> {

    /**
     * Index of the last input slot: inputs are 0 to 8 inclusive, nine in all.
     */
    public static final int LAST_INPUT_SLOT = 8;
    /**
     * Slots 9 to 12 follow the inputs; the 13-slot list below ends at WATER_SLOT.
     */
    public static final int RESULT_SLOT = 9;
    public static final int CONTAINER_SLOT = 10;
    public static final int OUTPUT_SLOT = 11;
    public static final int WATER_SLOT = 12;
    public static final int DEFAULT_COOKING_TIME = 10000;
    protected class_2371<class_1799> inventory = class_2371.method_10213(13, class_1799.field_8037);

    /**
     * Counts up by one each heated tick until it reaches maxcookTime, which is set from the recipe
     * when it starts.
     */
    public int cookTime = 0;
    public int maxcookTime = 0;
    /**
     * Each finished recipe adds its experience here; getExperience and setExperience read and
     * replace the total.
     */
    public float currentExperience = 0;
    // Raw Water Percent
    public int rawWaterPercent = 0;
    // Purified Water Percent
    public int purifiedWaterPercent = 0;
    /**
     * Non-null means a recipe is in progress and its purified water has already been taken.
     */
    @Nullable
    public PotCookingRecipe currentRecipe;

    // Exposes cooking progress and water levels to the screen handler
    public final class_3913 propertyDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> PotBlockEntity.this.cookTime;
                case 1 -> PotBlockEntity.this.maxcookTime;
                case 2 -> PotBlockEntity.this.rawWaterPercent;
                case 3 -> PotBlockEntity.this.purifiedWaterPercent;
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            switch (index) {
                case 0 -> PotBlockEntity.this.cookTime = value;
                case 1 -> PotBlockEntity.this.maxcookTime = value;
                case 2 -> PotBlockEntity.this.rawWaterPercent = value;
                case 3 -> PotBlockEntity.this.purifiedWaterPercent = value;
                default -> { }
            }
        }

        @Override
        public int method_17389() {
            return 4;
        }
    };

    public PotBlockEntity( class_2338 pos, class_2680 state) {
        super(ModBlockEntities.POT, pos, state);
        currentRecipe = null;
    }

    /**
     * Stores the stack object itself and then trims its count to method_5444(), so the stored
     * stack is changed too.
     */
    public void method_5447(int slot, class_1799 stack) {
        this.inventory.set(slot, stack);
        if (stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
        method_5431();
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        // Passes field_11867, the same value getScreenOpeningData sends.
        return new PotScreenHandler(syncId, playerInventory, field_11867);
    }

    @Override
    public class_2622 method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return inventory;
    }
    protected void method_11281(class_2371<class_1799> inventory) {
        this.inventory = inventory;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471(this.method_11010().method_26204().method_9539());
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

    public boolean method_5493(int slot, class_1799 stack, net.minecraft.class_2350 dir) {
        // Only the output slot can be taken out, from any side.
        return slot == OUTPUT_SLOT;
    }

    public boolean method_5492(int slot, class_1799 stack, net.minecraft.class_2350 dir) {
        // Inputs 0 to 8 enter only from field_11036, water only from field_11039 or field_11034,
        // and containers only from field_11043 or field_11035. The stack itself is not checked.
        // The result and output slots accept nothing.
        return (slot >= 0 && slot <= LAST_INPUT_SLOT && dir == class_2350.field_11036) ||
                (slot == WATER_SLOT && (dir == class_2350.field_11039 || dir == class_2350.field_11034)) ||
                (slot == CONTAINER_SLOT && (dir == class_2350.field_11043 || dir == class_2350.field_11035));
    }

    /**
     * Lists all 13 slots for every side; method_5492 and method_5493 then decide what each side
     * may do.
     */
    public int[] method_5494(net.minecraft.class_2350 side) {
        int[] slots = new int[inventory.size()];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i;
        }
        return slots;
    }

    @Override
    public class_1799 method_5441(int slot) {
        var removed = inventory.get(slot);
        inventory.set(slot, class_1799.field_8037);
        // Unlike the split path, this marks the change even when the slot was already empty.
        method_5431();
        return removed;
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        class_1262.method_5429(nbt, inventory, registryLookup);
        // Missing keys read as 0, so older saves start with empty water levels, no experience and
        // nothing cooking.
        rawWaterPercent = nbt.method_10550("RawWater");
        purifiedWaterPercent = nbt.method_10550("PurifiedWater");
        cookTime = nbt.method_10550("CookTime");
        maxcookTime = nbt.method_10550("MaxCookTime");
        currentExperience = nbt.method_10583("Experience");
        // Recipes are not saved: one in progress, its water already paid, is found again from the
        // inventory just read.
        currentRecipe = nbt.method_10550("Cooking") == 1 ? RecipeManager.findPotCookingMatchingRecipe(this) : null;
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_1262.method_5426(nbt, inventory, registryLookup);
        nbt.method_10569("RawWater", rawWaterPercent);
        nbt.method_10569("PurifiedWater", purifiedWaterPercent);
        nbt.method_10569("CookTime", cookTime);
        nbt.method_10569("MaxCookTime", maxcookTime);
        nbt.method_10548("Experience", currentExperience);
        // maxcookTime stays set after a recipe finishes, so a flag marks one in progress.
        nbt.method_10569("Cooking", currentRecipe != null ? 1 : 0);
        super.method_11007(nbt, registryLookup);
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        return field_11867;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.food-in-wild.pot");
    }

    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        return new PotScreenHandler(syncId, inv, field_11867);
    }

    public float getExperience() {
        return currentExperience;
    }

    public void setExperience(float experience) {
        currentExperience = experience;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, PotBlockEntity be) {
        // Check if a valid stove is below and lit
        boolean isHeated = world.method_8320(pos.method_10074()).method_27852(ModBlocks.STOVE_BLOCK) && world.method_8320(pos.method_10074()).method_11654(StoveBlock.LIT);

        // Only purification, cooking progress and starting a recipe need heat; bottling and
        // serving below run on every tick.
        if(isHeated) {
            // Purify one percent of raw water every 10 ticks
            if(be.rawWaterPercent > 0 && be.purifiedWaterPercent < 100 && world.method_8510() % 10 == 0) {
                be.rawWaterPercent--;
                be.purifiedWaterPercent++;
            }

            // Cooking
            // If there is a recipe
            if(be.currentRecipe != null && (
                be.currentRecipe.getOutput().method_7909().equals(be.method_5438(RESULT_SLOT).method_7909()) || be.method_5438(RESULT_SLOT).method_7960()
            )) {
                // Cooking
                if(!be.currentRecipe.matches(be)) {
                    be.currentRecipe = null;
                    be.cookTime = 0;
                    be.maxcookTime = 0;
                } else if(be.cookTime < be.maxcookTime) {
                    be.cookTime++;
                } else if(be.cookTime >= be.maxcookTime){
                    // Finish cooking
                    class_1799 output = new class_1799(be.currentRecipe.getOutput().method_7909(), (be.method_5438(RESULT_SLOT).method_7960() ? 0 : be.method_5438(RESULT_SLOT).method_7947()) + be.currentRecipe.getOutput().method_7947());
                    be.inventory.set(RESULT_SLOT, output);
                    be.currentExperience += be.currentRecipe.getExperience();
                    // Every input slot loses exactly one item: a slot with 4 keeps 3, and a slot
                    // with 1 becomes empty.
                    for (int i = 0; i <= LAST_INPUT_SLOT; i++) {
                        be.inventory.set(i, be.inventory.get(i).method_7947() > 1 ? new class_1799(be.inventory.get(i).method_7909(), be.inventory.get(i).method_7947() - 1) : class_1799.field_8037);
                    }
                    // With currentRecipe cleared, the start step below runs in this same tick and
                    // may begin the next recipe at once.
                    be.currentRecipe = null;
                }
            }

            // Start cooking
            if(be.currentRecipe == null) {
                be.cookTime = 0;
                // A recipe starts only while the result stack is below its max count.
                if(be.inventory.get(RESULT_SLOT).method_7947() < be.inventory.get(RESULT_SLOT).method_7914()) {
                    // Check if there is a recipe
                    PotCookingRecipe recipe = RecipeManager.findPotCookingMatchingRecipe(be);
                    if(recipe != null && (recipe.getOutput().method_7909() == be.inventory.get(RESULT_SLOT).method_7909() || be.inventory.get(RESULT_SLOT).method_7960())) {
                        // Check if there is enough water
                        System.out.println("found recipe: " + recipe);
                        // With too little purified water nothing starts, and the lookup is tried
                        // again next heated tick. For example, a recipe needing 30 with 40
                        // available starts and leaves 10.
                        if(be.purifiedWaterPercent >= recipe.getWaterConsume()) {
                            be.currentRecipe = recipe;
                            be.maxcookTime = recipe.getCookTime();
                            be.cookTime = 0;
                            be.purifiedWaterPercent -= recipe.getWaterConsume();
                        }
                    }
                }
            }
            // Marked on every heated tick, whether or not anything changed.
            be.method_5431();
        }

        // Bottle water
        if(be.method_5438(WATER_SLOT).method_7909() == class_1802.field_8469 && be.method_5438(WATER_SLOT).method_7947() == 1 && be.purifiedWaterPercent >= 10) {
            be.method_5447(WATER_SLOT, new class_1799(BottledItem.PURIFIED_WATER_BOTTLE));
            be.purifiedWaterPercent -= 10;
            be.method_5431();
        }

        // Serving: result items move to the output slot only once matching container items are
        // present, one container per item, and only when all that would move fits under the item's
        // max stack size; otherwise they wait in the result slot.
        if(!be.method_5438(RESULT_SLOT).method_7960() && !be.method_5438(CONTAINER_SLOT).method_7960()) {
            class_1799 container = be.method_5438(CONTAINER_SLOT);
            class_1799 result = be.method_5438(RESULT_SLOT);
            
            class_1792 recipeContainer = RecipeManager.getContainer(result);
            if(recipeContainer.equals(container.method_7909()) && (result.method_7909() == be.method_5438(OUTPUT_SLOT).method_7909() || be.method_5438(OUTPUT_SLOT).method_7960())
                    && Math.min(result.method_7947(), container.method_7947()) + be.method_5438(OUTPUT_SLOT).method_7947() <= result.method_7914()) {
                // Example: result 5, container 3, output empty. Then 3 + 0 fits, so the else
                // branch moves 3 to the output, leaves 2 in the result and empties the container.
                // With result 2 and container 5, this branch moves 2, empties the result and
                // leaves 3 containers.
                if(result.method_7947() <= container.method_7947()) {
                    be.method_5447(OUTPUT_SLOT, new class_1799(result.method_7909(), result.method_7947() + be.method_5438(OUTPUT_SLOT).method_7947()));
                    be.method_5447(RESULT_SLOT, class_1799.field_8037);
                    be.method_5447(CONTAINER_SLOT, container.method_7947() > result.method_7947() ? new class_1799(container.method_7909(), container.method_7947() - result.method_7947()) : class_1799.field_8037);
                } else {
                    be.method_5447(OUTPUT_SLOT, new class_1799(result.method_7909(), container.method_7947() + be.method_5438(OUTPUT_SLOT).method_7947()));
                    be.method_5447(RESULT_SLOT, new class_1799(result.method_7909(), result.method_7947() - container.method_7947()));
                    be.method_5447(CONTAINER_SLOT, class_1799.field_8037);
                }
            }
            // Marked whenever both slots are filled, even if the checks above moved nothing.
            be.method_5431();
        }
    }
}
