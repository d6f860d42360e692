// Stand-in for Fabric API's BlockEntityRendererRegistryImpl: the block entity type to renderer factory map the client reads.
package net.fabricmc.fabric.impl.client.rendering;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

public final class BlockEntityRendererRegistryImpl {
    public static final Map<class_2591<?>, class_5614<?>> FACTORIES = new HashMap<>();

    public static <E extends class_2586> void register(class_2591<E> type, class_5614<? super E> factory) {
        FACTORIES.put(type, factory);
    }
}
