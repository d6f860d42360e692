/*
 * Turns hunger into health for players on a timer that quickens with the amplifier. A player with
 * a method_7586 value above 6 who is missing at least one point of health gains 1.0 health, and
 * 6.0 is passed to method_7583 on the hunger manager.
 */
package com.norneren.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_4081;

public class AppetiteBoostEffect extends class_1291 {
    public AppetiteBoostEffect() {
        super(class_4081.field_18271, 0xFFE4C4);
    }
    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Interval is 20, 10 or 6 ticks for amplifier 0, 1 and 2 or more; 20 / 3 truncates to 6.
        int interval = 20 / (Math.min(2, amplifier) + 1);
        return duration % interval == 0;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {


        if (entity instanceof class_1657 player) {

            class_1702 hungerManager = player.method_7344();

            // Requiring health at most max minus 1 means the full 1.0 heal always fits under the
            // cap.
            if(hungerManager.method_7586() > 6 && player.method_6032() <= player.method_6063() - 1.0){
                player.method_6025(1.0F);
                hungerManager.method_7583(6.0F);
            }
            return true;
        }
        // Entities that are not class_1657 get false.
        return false;
    }
}
