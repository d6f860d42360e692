// Stand-in for Minecraft 1.21: RegistryKey (class_5321); the id of a value within the registry of the given id.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 value) {
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) { // of
        return new class_5321<>(registry.value(), id);
    }

    /** The key of a registry itself, under the root registry. */
    public static <T> class_5321<class_2378<T>> ofRegistry(String id) {
        return new class_5321<>(class_2960.method_60656("root"), class_2960.method_60656(id));
    }
}
