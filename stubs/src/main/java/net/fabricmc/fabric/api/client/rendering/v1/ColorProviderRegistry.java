// Stand-in for Fabric API's ColorProviderRegistry: block tint providers, looked up by the client per block.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1920;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public final class ColorProviderRegistry<T, P> {
    public static final ColorProviderRegistry<class_2248, BlockColorProvider> BLOCK = new ColorProviderRegistry<>();
    private final Map<T, P> providers = new HashMap<>();

    @SafeVarargs
    public final void register(P provider, T... objects) {
        for (T object : objects) providers.put(object, provider);
    }

    public P get(T object) {
        return providers.get(object);
    }

    /**
     * Fabric uses Minecraft's own block color provider interface here, not a nested one.
     */
    public interface BlockColorProvider {
        int getColor(class_2680 state, class_1920 world, class_2338 pos, int tintIndex);
    }
}
