// Stand-in for Minecraft 1.21: LockableContainerBlockEntity (class_2624); a block entity with a list of stacks and a screen.
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263, class_3908, class_1275 {
    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    protected abstract void method_11281(class_2371<class_1799> stacks); // setHeldStacks
    protected abstract class_2371<class_1799> method_11282(); // getHeldStacks
    protected abstract class_2561 method_17823(); // getContainerName
    protected abstract class_1703 method_5465(int syncId, class_1661 inventory); // createScreenHandler

    public class_2561 method_5476() { return method_17823(); } // getDisplayName
    /**
     * The player and any lock are ignored, while the game returns null when the player may not
     * open the container.
     */
    public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) { return method_5465(syncId, inventory); }

    public int method_5439() { return method_11282().size(); } // size
    public boolean method_5442() { return method_11282().stream().allMatch(class_1799::method_7960); } // isEmpty
    public class_1799 method_5438(int slot) { return method_11282().get(slot); } // getStack
    /**
     * An out-of-range slot throws here and in the next method, while the game gives an empty
     * stack.
     */
    public class_1799 method_5434(int slot, int amount) { // removeStack
        class_1799 stack = method_11282().get(slot);
        class_1799 taken = stack.method_7960() || amount <= 0 ? class_1799.field_8037 : stack.method_7971(amount);
        if (!taken.method_7960()) method_5431();
        return taken;
    }
    public class_1799 method_5441(int slot) { // removeStack
        class_1799 stack = method_11282().get(slot);
        method_11282().set(slot, class_1799.field_8037);
        return stack;
    }
    /**
     * The count is not capped to the slot's maximum, as the game caps it.
     */
    public void method_5447(int slot, class_1799 stack) { method_11282().set(slot, stack); method_5431(); } // setStack
    /**
     * This is always true, with no check of distance or removal as in the game.
     */
    public boolean method_5443(class_1657 player) { return true; } // canPlayerUse
    public void method_5448() { method_11282().clear(); } // clear
}
