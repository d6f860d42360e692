// Stand-in for Minecraft 1.21: NbtList (class_2499); an ordered list of NBT values.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2499 extends java.util.AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> values = new ArrayList<>();

    public class_2520 get(int index) { return values.get(index); }

    public int size() { return values.size(); }

    /**
     * Values of any type can be mixed here, while the game's list refuses an element whose type
     * differs from the type it holds.
     */
    public void add(int index, class_2520 value) { values.add(index, value); }

    public class_2520 set(int index, class_2520 value) { return values.set(index, value); }

    public class_2520 remove(int index) { return values.remove(index); }

    /**
     * A negative index throws here, while the game's list gives 0.
     */
    public int method_10600(int index) { return index < size() && get(index) instanceof class_2497 i ? i.intValue() : 0; } // getInt

    public String method_10608(int index) { return index < size() && get(index) instanceof class_2519 s ? s.value() : ""; } // getString

    public class_2499 copy() {
        class_2499 copy = new class_2499();
        values.forEach(value -> copy.add(value.copy()));
        return copy;
    }
}
