// Stand-in for Minecraft 1.21: PlayerInventory (class_1661); 36 main slots (the hotbar first) and the off hand; as an
// inventory (for screen handler slots) it shows the 36 main slots.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546; // player
    public final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
    public class_1799 offHand = class_1799.field_8037;
    public int selectedSlot;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public class_1799 getMainHandStack() { return main.get(selectedSlot); }

    /**
     * Only the 36 main slots; Minecraft's count also includes armor and the off hand.
     */
    public int method_5439() { return main.size(); } // size
    public class_1799 method_5438(int slot) { return main.get(slot); } // getStack
    public void method_5447(int slot, class_1799 stack) { main.set(slot, stack); } // setStack
    public class_1799 method_5434(int slot, int amount) { return main.get(slot).method_7971(amount); } // removeStack
    public class_1799 method_5441(int slot) { return main.set(slot, class_1799.field_8037); } // removeStack
    public boolean method_5442() { return main.stream().allMatch(class_1799::method_7960); } // isEmpty
    public boolean method_5443(class_1657 player) { return true; } // canPlayerUse
    public void method_5431() { } // markDirty
    public void method_5448() { main.clear(); } // clear

    /** Merges into matching stacks, then fills empty slots; false when some is left. */
    public boolean method_7394(class_1799 stack) { // insertStack
        if (stack.method_7960()) return false;
        // The selected slot and the off hand get no first pick, unlike Minecraft.
        for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
            class_1799 slot = main.get(i);
            if (!slot.method_7960() && class_1799.areItemsAndComponentsEqual(slot, stack)) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
            if (main.get(i).method_7960()) {
                main.set(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }

    /** Inserts what fits and drops the rest at the player. */
    public void method_7398(class_1799 stack) { if (!method_7394(stack)) field_7546.method_7328(stack, false); } // offerOrDrop

    /** How many of the item the inventory holds in all. */
    public int count(class_1792 item) {
        int count = offHand.method_31574(item) ? offHand.method_7947() : 0;
        for (class_1799 stack : main) if (stack.method_31574(item)) count += stack.method_7947();
        return count;
    }
}
