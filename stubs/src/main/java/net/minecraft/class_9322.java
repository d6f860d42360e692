// Stand-in for Minecraft 1.21: ComponentHolder (class_9322); something that holds components.
package net.minecraft;

public interface class_9322 {
    <T> T method_57824(class_9331<? extends T> type); // get

    default <T> T method_57825(class_9331<? extends T> type, T fallback) { // getOrDefault
        T value = method_57824(type);
        return value != null ? value : fallback;
    }
}
