// Stand-in for Minecraft 1.21: SidedInventory (class_1278); an inventory that hoppers reach by side.
package net.minecraft;

public interface class_1278 extends class_1263 {
    boolean method_5492(int slot, class_1799 stack, class_2350 side); // canInsert
    boolean method_5493(int slot, class_1799 stack, class_2350 side); // canExtract
    int[] method_5494(class_2350 side); // getAvailableSlots

    /** A hopper-like insert from the given side: into the first available slot that takes the stack. Returns what is left. */
    static class_1799 insert(class_1278 inventory, class_1799 stack, class_2350 side) {
        for (int slot : inventory.method_5494(side)) {
            if (stack.method_7960()) break;
            if (!inventory.method_5492(slot, stack, side)) continue;
            class_1799 present = inventory.method_5438(slot);
            if (present.method_7960()) {
                inventory.method_5447(slot, stack.method_7971(Math.min(stack.method_7947(), inventory.method_5444())));
            } else if (class_1799.areItemsAndComponentsEqual(present, stack)) {
                int moved = Math.min(stack.method_7947(), Math.min(present.method_7914(), inventory.method_5444()) - present.method_7947());
                if (moved > 0) { present.method_7933(moved); stack.method_7934(moved); }
            }
        }
        // Marks dirty even when nothing moved, unlike the game's hopper.
        inventory.method_5431();
        return stack;
    }
}
