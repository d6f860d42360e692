// Stand-in for Minecraft 1.21: TagKey (class_6862); a tag's id within a registry. Tag contents are read by class_2378.
package net.minecraft;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { // of
        return new class_6862<>(registry, id);
    }
}
