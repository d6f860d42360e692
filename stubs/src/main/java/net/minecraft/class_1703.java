// Stand-in for Minecraft 1.21: ScreenHandler (class_1703); the type, slots and synced properties of an open screen,
// the helper the mod's handlers move stacks with, the host's click on a slot, and the comparator reading of an
// inventory. Plain names where the mod names none.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int syncId;
    public final List<class_1735> field_7761 = new ArrayList<>(); // slots
    /** The properties synced to the client's copy. */
    public final List<class_3913> properties = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    public class_3917<?> getType() { return type; }

    protected class_1735 method_7621(class_1735 slot) { // addSlot
        slot.id = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 delegate) { properties.add(delegate); } // addProperties

    /** A shift-click on the slot: moves its stack elsewhere; returns what was in it, or EMPTY when nothing moved. */
    public abstract class_1799 method_7601(class_1657 player, int slot); // quickMove

    /** Whether the player may keep the screen open. */
    public abstract boolean method_7597(class_1657 player); // canUse

    /** Puts stack into slots start to end - 1 (backwards when fromLast), first onto equal stacks, then into empty slots;
     * only slots that take it. True when some of it moved. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) { // insertItem
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = start; k < end && !stack.method_7960(); k++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - (k - start) : k);
                class_1799 present = slot.method_7677();
                // Minecraft checks this only for empty slots; merging into an equal stack skips
                // it.
                if (!slot.method_7680(stack)) continue;
                if (pass == 0 && !present.method_7960() && class_1799.areItemsAndComponentsEqual(present, stack)) {
                    int n = Math.min(stack.method_7947(), slot.getMaxItemCount(present) - present.method_7947());
                    if (n <= 0) continue;
                    present.method_7933(n);
                    stack.method_7934(n);
                    slot.markDirty();
                    moved = true;
                } else if (pass == 1 && present.method_7960()) {
                    // Keeps filling empty slots, where Minecraft stops after the first one.
                    slot.method_53512(stack.method_7971(slot.getMaxItemCount(stack)));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** The host's left click on a slot with a stack on the cursor; returns the cursor's stack after it. An empty cursor
     * takes the slot's stack, then tells the slot it was taken; a stack goes in as far as the slot takes it, or swaps with
     * an unequal one. */
    public class_1799 clickSlot(int index, class_1799 cursor, class_1657 player) {
        class_1735 slot = field_7761.get(index);
        class_1799 present = slot.method_7677();
        if (cursor.method_7960() || !slot.method_7680(cursor)) {
            if (!cursor.method_7960() || present.method_7960() || !slot.method_7674(player)) return cursor;
            slot.method_53512(class_1799.field_8037);
            slot.method_7667(player, present);
            return present;
        }
        if (present.method_7960()) {
            slot.method_53512(cursor.method_7971(slot.getMaxItemCount(cursor)));
        } else if (class_1799.areItemsAndComponentsEqual(present, cursor)) {
            int n = Math.max(0, Math.min(cursor.method_7947(), slot.getMaxItemCount(present) - present.method_7947()));
            present.method_7933(n);
            cursor.method_7934(n);
            slot.markDirty();
        } else if (slot.method_7674(player)) {
            slot.method_53512(cursor);
            return present;
        }
        return cursor;
    }

    /** A comparator's reading of a block entity's inventory: 0 when empty, else 1 to 15 with how full its slots are. */
    public static int method_7608(class_2586 entity) { // calculateComparatorOutput
        if (!(entity instanceof class_1263 inventory) || inventory.method_5439() == 0) return 0;
        float fullness = 0;
        boolean any = false;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7960()) continue;
            fullness += (float) stack.method_7947() / Math.min(inventory.method_5444(), stack.method_7914());
            any = true;
        }
        return any ? 1 + (int) (fullness / inventory.method_5439() * 14) : 0;
    }
}
