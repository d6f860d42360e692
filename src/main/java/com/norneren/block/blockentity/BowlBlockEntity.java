/*
 * Holds a six-slot item inventory and a set of pseudo-fluid types for a bowl, and players add or
 * take contents by hand through insertItem and extractItem. insertItem first tries to add a new
 * fluid, then tries the lowest empty slot, and otherwise hands off to extractItem. extractItem
 * either draws out the one stored fluid as an item or drops one item from the highest filled slot.
 * Items and fluid ids are saved to NBT and read back, and the update packet is built from this
 * block entity. The nested BowlRecipe keeps a static table filled by registerRecipes, and match
 * checks the bowl's filled slots and fluid set against each entry in turn.
 */
package com.norneren.block.blockentity;

import com.norneren.block.ModBlocks;
import com.norneren.item.BottledItem;
import com.norneren.item.Ingredients;
import com.norneren.item.ModItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class BowlBlockEntity extends class_2586 implements class_1278 {
    // Game Logic
    protected class_2371<class_1799> inventory = class_2371.method_10213(6, class_1799.field_8037);
    /**
     * Holds distinct fluid types, so each type can be added only once. extractItem draws a fluid
     * out only while exactly one type is held. method_5448 clears this set together with the
     * items.
     */
    protected Set<PseudoFluidType> fluidTypes = new HashSet<>();

    public BowlBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.BOWL, pos, state);
    }

    // SYNC
    @Override
    public void method_5447(int slot, class_1799 stack) {
        // The stack is stored before it is capped to method_5444, so the cap acts on the stored
        // object itself. insertItem passes a one-item copy, which leaves the player's held stack
        // untouched.
        inventory.set(slot, stack);
        if (stack.method_7947() > method_5444()) {
            stack.method_7939(method_5444());
        }
        method_5431();
    }

    public class_2622 toUpdatePacket() {
        // Used by method_38235 below, so the packet and method_16887 both come from this block
        // entity's own data.
        return class_2622.method_38585(this);
    }
    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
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
        // Only item slots are checked, so a bowl that holds fluids but no items still counts as
        // empty.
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
            // Splits up to amount from the slot. If that leaves the stack empty, the slot is reset
            // to the shared empty stack. An empty slot or a non-positive amount returns empty and
            // marks nothing changed.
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
        // Clears the fluid set as well as the items. Unlike the other mutators, this does not call
        // method_5431.
        inventory.clear();
        fluidTypes.clear();
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 removed = inventory.get(slot);
        inventory.set(slot, class_1799.field_8037);
        method_5431();
        return removed;
    }

    @Override
    public int[] method_5494(class_2350 side) {
        // Automation sees slots 0 to 3 from every side, while insertItem can fill all six slots
        // directly.
        return new int[] { 0, 1, 2, 3 };
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // A slot accepts a stack only while it is empty, and never the item type extractItem uses
        // to draw a fluid. That item therefore passes through insertItem's slot step to
        // extraction.
        return inventory.get(slot).method_7947()<1 && !stack.method_31574(class_1802.field_8469);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // No slot allows automated extraction; players take items out through extractItem.
        return false;
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // 8 is the NBT string tag type
        class_2499 listTag = nbt.method_10554("FluidTypes", 8);
        // Loaded fluids replace the current set rather than merging with it. A missing FluidTypes
        // key gives an empty list, so the set ends up empty.
        fluidTypes.clear();
        System.out.println(listTag);
        for (int i = 0; i < listTag.size(); i++) {

            // Each saved id string is mapped back through PseudoFluidType.getFromID, and whatever
            // that returns is added to the set.
            fluidTypes.add(PseudoFluidType.getFromID(listTag.method_10608(i)));
            System.out.println("loaded:"+fluidTypes);
        }
        // Cleared first: the saved list holds only filled slots, so a slot emptied since is not kept.
        inventory.clear();
        class_1262.method_5429(nbt, inventory, registryLookup);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_1262.method_5426(nbt, inventory, registryLookup);

        class_2499 fluidList = new class_2499();
        for (PseudoFluidType fluid : fluidTypes) {
            // Each fluid is stored as the string form of its id, the form getFromID reads back in
            // method_11014.
            fluidList.add(class_2519.method_23256(fluid.id.toString()));
        }
        nbt.method_10566("FluidTypes", fluidList);
        super.method_11007(nbt, registryLookup);
    }

    // OTHER
    public class_9062 insertItem(class_1799 stack, class_1657 player){
        // The order of tries is: new fluid, then empty slot, then extraction. A fluid item whose
        // type is already in the set goes on to the slot step, and it can be placed there as an
        // ordinary item.
        PseudoFluidType fluidType = PseudoFluidType.getFromItem(stack.method_7909());
        //insert fluid
        if (fluidType != null && !fluidTypes.contains(fluidType)){
            fluidTypes.add(fluidType);
            if (!player.method_7337()) {
                stack.method_7934(1);
                // A player not in creative mode gives up one of the held stack and gets back the
                // item type that extractItem uses to draw a fluid out, dropped when the inventory
                // has no room. In creative mode the stack is left unchanged.
                player.method_31548().method_7398(new class_1799(class_1802.field_8469));
            }

            method_5431();
            return class_9062.field_47728;
        }
        // insert item
        for (int i=0;i<inventory.size();i++){
            // Scans upward from slot 0, so the lowest empty slot is filled first. This is the same
            // check automation gets, with a null direction.
            if (method_5492(i,stack,null)){
                // Only a one-item copy goes into the slot, and outside creative mode the held
                // stack shrinks by one.
                method_5447(i,stack.method_46651(1));
                if (!player.method_7337()) {
                    stack.method_7934(1);
                }
                method_5431();
                return class_9062.field_47728;
            }
        }
        // pickup item
        return extractItem(stack, player);
    }
    /**
     * With the fluid-drawing item in hand, this only ever outputs a fluid and never touches item
     * slots. With any other item in hand, it only takes from slots. Success marks the block
     * changed; any other case returns the second result.
     */
    public class_9062 extractItem(class_1799 stack, class_1657 player){
        if (stack.method_31574(class_1802.field_8469)){
            if (fluidTypes.size()==1){ // only output if uniquely consists of 1 input element
                // The set has exactly one element here, so the iterator's first value is that
                // fluid.
                PseudoFluidType fluidType = fluidTypes.iterator().next();
                class_1799 result = new class_1799(fluidType.getItem());
                // The drop is placed at the block position's integer coordinates, not offset to
                // the block centre.
                class_1542 itemEntity = new class_1542(method_10997(), method_11016().method_10263(), method_11016().method_10264(),method_11016().method_10260(), result);
                if (!player.method_7337()) {
                    stack.method_7934(1);
                }
                method_10997().method_8649(itemEntity);
                // Removing the type leaves the set empty, so the same or another fluid can be
                // added again.
                fluidTypes.remove(fluidType);
                method_5431();
                return class_9062.field_47728;
            }
        }
        else {
            // Walks from the highest slot down, the reverse of insertItem's fill order.
            for (int i=inventory.size()-1;i>=0;i--){
                class_1799 slotStack = inventory.get(i);
                if (!slotStack.method_7960()){
                    // Drops a one-item copy, then method_5434 takes that one item from the slot.
                    // For example, a slot holding 3 is left with 2.
                    class_1799 result = slotStack.method_7972();
                    result.method_7939(1);
                    class_1542 itemEntity = new class_1542(method_10997(), method_11016().method_10263(), method_11016().method_10264(),method_11016().method_10260(), result);
                    method_10997().method_8649(itemEntity);
                    method_5434(i,1);
                    method_5431();
                    return class_9062.field_47728;
                }
            }
        }

        // Reached when the fluid-drawing item is held but the set does not hold exactly one type,
        // or when every slot is empty.
        return class_9062.field_47731;
    }
    public Set<PseudoFluidType> getFluidTypes(){
        // Returns the live set itself, and match compares recipe fluids against it directly.
        return fluidTypes;
    }

    @Override
    public class_2596 method_38235() {
        return toUpdatePacket();
    }

    /**
     * Describes one bowl recipe: the item list, the exact fluid set, an optional tool, a result
     * block and an optional drop item. In the table below, entries with a tool leave dropItem
     * null, and entries without a tool name the bowl block as result.
     */
    public static final class BowlRecipe {
        public List<class_1792> ingredients;
        public Set<PseudoFluidType> ingredientFluids;
        public class_2248 result;
        public class_1792 tool;
        public class_1792 dropItem;

        public BowlRecipe(List<class_1792> ingredients, Set<PseudoFluidType> ingredientFluids, class_1792 tool, class_2248 result, class_1792 dropItem) {
            this.ingredients = ingredients;
            this.ingredientFluids = ingredientFluids;
            this.tool = tool;
            this.result = result;
            this.dropItem = dropItem;
        }

        /**
         * Filled only by registerRecipes and scanned in insertion order by match, so the first
         * fitting recipe is returned.
         */
        private static final List<BowlRecipe> registryTable = new ArrayList<>();

        /**
         * Returns null when no entry fits. The bowl's filled-slot items are rebuilt for each
         * recipe tried.
         */
        public static BowlRecipe match(BowlBlockEntity be) {
            for (BowlRecipe recipe : registryTable) {
                // Get non-empty inventory items
                List<class_1792> invItems = be.inventory.stream()
                        .filter(stack -> !stack.method_7960())
                        .map(class_1799::method_7909)
                        .toList();

                // Check item ingredients
                if (invItems.size() != recipe.ingredients.size()) continue;

                // Create sorted copies for comparison
                List<class_1792> recipeItems = new ArrayList<>(recipe.ingredients);
                List<class_1792> invCopy = new ArrayList<>(invItems);
                // Both lists are sorted by registry id string, so slot order does not matter but
                // counts do. For example, jam in slot 0 and toast in slot 3 sort into the same
                // list as the recipe's toast and jam.
                Collections.sort(recipeItems, Comparator.comparing(
                        item -> class_7923.field_41178.method_10221(item).toString()
                ));
                Collections.sort(invCopy, Comparator.comparing(
                        item -> class_7923.field_41178.method_10221(item).toString()
                ));

                // List equality after sorting needs the same items with the same number of each.
                if (!recipeItems.equals(invCopy)) continue;

                // Check fluid ingredients
                if (!recipe.ingredientFluids.equals(be.getFluidTypes())) continue;

                // Fluids are compared as whole sets. A bowl with an extra fluid fails, and recipes
                // with an empty set need a bowl with no fluids at all.
                return recipe;
            }
            return null;
        }

        public static void registerRecipes() {
            registryTable.add(new BowlRecipe(
                    List.of(
                            class_1802.field_8158,
                            class_1802.field_8158,
                            class_1802.field_8158,
                            Ingredients.SALT,
                            Ingredients.CHILI_PEPPER_POWDER,
                            Ingredients.MINCED_GARLIC),
                    Set.of(PseudoFluidType.getFromItem(BottledItem.VINEGAR_BOTTLE)),
                    class_1802.field_8600,
                    ModBlocks.SEAGRASS_SALAD,
                    null));
            // Needs both fluids. With set equality, a bowl holding only one of them does not
            // match.
            registryTable.add(new BowlRecipe(
                    List.of(
                            class_1802.field_8179,
                            class_1802.field_8179,
                            class_1802.field_8179,
                            Ingredients.SALT,
                            Ingredients.CHILI_PEPPER_POWDER,
                            Ingredients.MINCED_GARLIC),
                    Set.of(PseudoFluidType.getFromItem(BottledItem.VINEGAR_BOTTLE),
                            PseudoFluidType.getFromItem(BottledItem.OIL_BOTTLE)),
                    class_1802.field_8600,
                    ModBlocks.CARROT_SALAD,
                    null));
            registryTable.add(new BowlRecipe(
                    List.of(
                            ModItems.TOAST,
                            ModItems.SWEET_BERRIES_JAM),
                    Set.of(),
                    null,
                    ModBlocks.BOWL_BLOCK,
                    ModItems.SWEET_BERRIES_JAM_TOAST));
            registryTable.add(new BowlRecipe(
                    List.of(
                            ModItems.TOAST,
                            ModItems.BLUEBERRY_JAM),
                    Set.of(),
                    null,
                    ModBlocks.BOWL_BLOCK,
                    ModItems.BLUEBERRY_JAM_TOAST));
            registryTable.add(new BowlRecipe(
                    List.of(
                            ModItems.TOAST,
                            Ingredients.CHEESE),
                    Set.of(),
                    null,
                    ModBlocks.BOWL_BLOCK,
                    ModItems.CHEESE_TOAST));
            registryTable.add(new BowlRecipe(
                    List.of(
                            class_1802.field_8497,
                            class_1802.field_8279,
                            class_1802.field_16998,
                            ModItems.BLUEBERRY,
                            class_1802.field_8479,
                            Ingredients.CHEESE),
                    Set.of(),
                    class_1802.field_8600,
                    ModBlocks.FRUIT_SALAD,
                    null));
            registryTable.add(new BowlRecipe(
                    List.of(
                            ModItems.TOAST,
                            ModItems.GLOW_BERRIES_JAM),
                    Set.of(),
                    null,
                    ModBlocks.BOWL_BLOCK,
                    ModItems.GLOW_BERRIES_JAM_TOAST));
            // Lists toast twice, so two filled slots of it are required.
            registryTable.add(new BowlRecipe(
                    List.of(
                            ModItems.TOAST,
                            ModItems.CABBAGE_LEAVE,
                            class_1802.field_8176,
                            ModItems.TOAST),
                    Set.of(),
                    null,
                    ModBlocks.BOWL_BLOCK,
                    ModItems.SANDWICH));
        }
    }
}
