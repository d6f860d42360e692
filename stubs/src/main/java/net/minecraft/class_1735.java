// Stand-in for Minecraft 1.21: Slot (class_1735); one slot of an inventory as a screen handler shows it at x, y.
// Keeps what the mod's screen handlers use; plain names for what only the stand-in calls.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    public final int index;
    public final int x, y;
    /** The slot's place in its screen handler's list. */
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public class_1799 method_7677() { return inventory.method_5438(index); } // getStack
    public boolean method_7681() { return !method_7677().method_7960(); } // hasStack
    public void method_53512(class_1799 stack) { inventory.method_5447(index, stack); } // setStack
    public boolean method_7680(class_1799 stack) { return true; } // canInsert
    public boolean method_7674(class_1657 player) { return true; } // canTakeItems
    public void method_7667(class_1657 player, class_1799 stack) { markDirty(); } // onTakeItem
    public int getMaxItemCount(class_1799 stack) { return Math.min(inventory.method_5444(), stack.method_7914()); }
    public void markDirty() { inventory.method_5431(); }
}
