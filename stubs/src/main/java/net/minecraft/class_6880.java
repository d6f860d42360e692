// Stand-in for Minecraft 1.21: RegistryEntry (class_6880); a registered value with its key.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    class_5321<T> key();

    default boolean method_40225(class_5321<T> key) { return key.equals(key()); } // matchesKey

    /** Whether the value is in the tag, as its registry's tag files say. */
    default boolean isIn(class_6862<T> tag) { return class_2378.tagContains(tag, key().value()); }

    public static class class_6883<T> implements class_6880<T> { // Reference
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public T comp_349() { return value; }

        public class_5321<T> key() { return key; }

        public String toString() { return key.value().toString(); }
    }
}
