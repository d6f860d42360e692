// Stand-in for Minecraft 1.21: DataTracker (class_2945); an entity's tracked values, declared when it is built.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Every tracked value gets its id from one global counter that ignores the owner class, unlike
 * Minecraft, which numbers tracked data separately along each entity class hierarchy.
 */
public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) { this.values = values; }

    @SuppressWarnings("unchecked")
    public <T> void method_12778(class_2940<T> data, T value) { // set
        if (!values.containsKey(data)) throw new IllegalArgumentException("Data value id not found: " + data.id());
        values.put(data, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) { // get
        if (!values.containsKey(data)) throw new IllegalArgumentException("Data value id not found: " + data.id());
        return (T) values.get(data);
    }

    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) { return new class_2940<>(nextId++, handler); } // registerData

    public static class class_9222 { // Builder
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_2945.class_9222 method_56912(class_2940<T> data, T value) { values.put(data, value); return this; } // add

        public class_2945 build() { return new class_2945(values); }
    }
}
