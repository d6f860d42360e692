// Stand-in for Minecraft 1.21: NbtCompound (class_2487); named NBT values, typed as the game types them
// (3 int, 5 float, 8 string, 9 list, 10 compound).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    /** A float NBT value. */
    public record FloatValue(float value) implements class_2520 {
        public class_2520 copy() { return this; }
    }

    /**
     * The insertion order set here shows in getKeys and toString, while the game's compound is
     * hash-ordered and prints SNBT, not key=value.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2520 get(String key) { return entries.get(key); }

    public java.util.Set<String> getKeys() { return entries.keySet(); }

    public void putString(String key, String value) { entries.put(key, class_2519.method_23256(value)); }

    public String getString(String key) { return entries.get(key) instanceof class_2519 s ? s.value() : ""; }

    public class_2487 getCompound(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }

    public boolean method_10545(String key) { return entries.containsKey(key); } // contains
    public void method_10548(String key, float value) { entries.put(key, new FloatValue(value)); } // putFloat
    /**
     * Only an int entry is read here, while the game's getInt and getFloat read any numeric entry
     * and convert it.
     */
    public int method_10550(String key) { return entries.get(key) instanceof class_2497 i ? i.intValue() : 0; } // getInt
    public class_2499 method_10554(String key, int type) { // getList
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || typeOf(list.get(0)) == type)) return list;
        return new class_2499();
    }
    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); } // put
    public void method_10569(String key, int value) { entries.put(key, class_2497.method_23247(value)); } // putInt
    /**
     * The type must match exactly, so 99 matches nothing here, while the game accepts 99 for any
     * numeric type.
     */
    public boolean method_10573(String key, int type) { return entries.containsKey(key) && typeOf(entries.get(key)) == type; } // contains
    public float method_10583(String key) { return entries.get(key) instanceof FloatValue f ? f.value() : 0; } // getFloat

    static int typeOf(class_2520 element) {
        if (element instanceof class_2497) return 3;
        if (element instanceof FloatValue) return 5;
        if (element instanceof class_2519) return 8;
        if (element instanceof class_2499) return 9;
        if (element instanceof class_2487) return 10;
        return 0;
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        entries.forEach((key, value) -> copy.entries.put(key, value.copy()));
        return copy;
    }

    public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }

    public int hashCode() { return entries.hashCode(); }

    public String toString() { return entries.toString(); }
}
