// Stand-in for Fabric API's accessor of the Hero of the Village gift table: profession to gift loot table.
package net.fabricmc.fabric.mixin.content.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3852;
import net.minecraft.class_52;
import net.minecraft.class_5321;

public interface GiveGiftsToHeroTaskAccessor {
    /**
     * Starts empty; the game's table already maps its professions to their gift loot tables.
     */
    Map<class_3852, class_5321<class_52>> GIFTS = new HashMap<>();

    static Map<class_3852, class_5321<class_52>> fabric_getGifts() {
        return GIFTS;
    }
}
