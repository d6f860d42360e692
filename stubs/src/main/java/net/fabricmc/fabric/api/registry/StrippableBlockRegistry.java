// Stand-in for Fabric API's StrippableBlockRegistry: the log to stripped log map the host's axe reads.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;

public final class StrippableBlockRegistry {
    public static final Map<class_2248, class_2248> STRIPPED = new HashMap<>();

    /**
     * Takes any pair; Fabric API throws unless both blocks have the axis property.
     */
    public static void register(class_2248 input, class_2248 stripped) {
        STRIPPED.put(input, stripped);
    }
}
