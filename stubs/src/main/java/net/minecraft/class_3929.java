// Stand-in for Minecraft 1.21: HandledScreens (class_3929); the screen factory per screen handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3929.class_3930<M, U> provider) { // register
        // A second register replaces the first; the game throws on duplicates.
        PROVIDERS.put(type, provider);
    }

    /** Builds the client screen for a handler of the given type, as the client does when the server opens one. */
    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_437 open(class_3917<M> type, M handler, class_1661 inventory, class_2561 title) {
        class_3930<M, ?> provider = (class_3930<M, ?>) PROVIDERS.get(type);
        if (provider == null) throw new IllegalStateException("No screen registered for " + type);
        return provider.create(handler, inventory, title);
    }

    @FunctionalInterface
    public interface class_3930<H extends class_1703, S extends class_437> { // Provider
        S create(H handler, class_1661 inventory, class_2561 title);
    }
}
