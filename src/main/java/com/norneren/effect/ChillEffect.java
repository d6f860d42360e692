/*
 * Every tick, while its own instance is found on the entity, calls method_32319 with true. When
 * the remaining duration reaches 1 it calls it with false, so the flag is cleared on the last
 * tick.
 */
package com.norneren.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class ChillEffect extends class_1291 {
    public ChillEffect() {
        super(class_4081.field_18272, 0xB0E0E6);

    }
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {

        // Looks the effect up through the registered ModEffects.CHILL entry, not through this
        // object.
        class_1293 instance = entity.method_6112(ModEffects.CHILL);

        if (instance != null) {
            int duration = instance.method_5584();
            if(duration > 1){
                entity.method_32319(true);
            }
            else{
                entity.method_32319(false);
            }
            return true;
        }
        // With no CHILL instance on the entity this returns false.
        return false;
    }
}
