// Stand-in for Minecraft 1.21: Inventories (class_1262); saves a list of stacks as "Items" with their slots.
package net.minecraft;

public class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) { return method_5427(nbt, stacks, true, registries); } // writeNbt

    public static class_2487 method_5427(class_2487 nbt, class_2371<class_1799> stacks, boolean setIfEmpty, class_7225.class_7874 registries) { // writeNbt
        class_2499 list = new class_2499();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_7960()) continue;
            class_2487 entry = stacks.get(i).encode();
            // The registries argument goes unused in this stub, whereas Minecraft encodes each
            // stack with it.
            entry.method_10569("Slot", i);
            list.add(entry);
        }
        if (!list.isEmpty() || setIfEmpty) nbt.method_10566("Items", list);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) { // readNbt
        for (class_2520 element : nbt.method_10554("Items", 10)) {
            class_2487 entry = (class_2487) element;
            int slot = entry.method_10550("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.fromNbt(entry));
        }
    }
}
