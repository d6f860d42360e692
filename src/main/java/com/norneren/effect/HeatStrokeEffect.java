/*
 * Each tick, keeps a 200-tick class_1294.field_5916 effect on the entity while it has none. With a
 * 1-in-300 chance per tick, it also deals 1.0 damage from the source that method_48830 returns.
 */
package com.norneren.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class HeatStrokeEffect extends class_1291 {
    public HeatStrokeEffect() {
        super(class_4081.field_18272, 0xDAA520);

    }
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {

        // The effect is only added when absent, so an existing instance runs out before a new
        // 200-tick one is added.
        if (!entity.method_6059(class_1294.field_5916)) {
            entity.method_37222(new class_1293(class_1294.field_5916, 200, 0), entity);
        }

        // method_43048(300) returns 0 to 299, so this fires on about one tick in 300.
        if(entity.method_59922().method_43048(300) == 0){
            entity.method_5643(entity.method_37908().method_48963().method_48830(), 1.0F);
        }

        return true;
    }
}
