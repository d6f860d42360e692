/*
 * Once every 20 ticks of duration, on server worlds, deals 0.001 damage from the source that
 * method_48813 returns and spawns particles at the entity.
 */
package com.norneren.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class SpicyEffect extends class_1291 {
    public SpicyEffect() {
        super(class_4081.field_18273, 0xB22222);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Fires whenever the duration is a multiple of 20; the amplifier plays no part.
        return duration % 20 == 0 ;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {

        class_1937 world = entity.method_37908();
        if(world instanceof class_3218 serverworld){
            entity.method_5643(entity.method_37908().method_48963().method_48813(), 0.001F);
            // Three particles with a 0.3 spread on each axis and zero speed, at the entity's own
            // coordinates.
            serverworld.method_14199(class_2398.field_11202,
                    entity.method_23317(),
                    entity.method_23319(),
                    entity.method_23321(),
                    3,
                    0.3, 0.3, 0.3,0.0);
        }
        // Also returns true on client worlds, where nothing is done.
        return true;
    }

}
