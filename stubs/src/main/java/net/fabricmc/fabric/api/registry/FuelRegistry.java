// Stand-in for Fabric API's FuelRegistry: the item to burn time map the host's furnace reads, holding from the start the
// game's own fuels that the stand-in has (coal, charcoal, sticks).
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1935;

public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();
    private final Map<class_1792, Integer> times = new HashMap<>(Map.of(class_1802.COAL, 1600, class_1802.CHARCOAL, 1600, class_1802.field_8600, 100));

    public void add(class_1935 item, Integer time) {
        times.put(item.method_8389(), time);
    }

    public Integer get(class_1935 item) {
        return times.get(item.method_8389());
    }
}
