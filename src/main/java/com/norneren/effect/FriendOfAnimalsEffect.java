/*
 * On server worlds, on a timer that quickens with the amplifier, finds the nearest living
 * class_1429 near the entity. It gives that animal a 100-tick class_1294.field_5924 effect at
 * amplifier 0 and a burst of particles. The search excludes the entity itself, and distance is
 * measured from the block under the entity.
 */
package com.norneren.effect;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class FriendOfAnimalsEffect extends class_1291 {
    public FriendOfAnimalsEffect() {
        super(class_4081.field_18273, 0xFF0000);
    }
    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Every 60, 30 or 20 ticks for amplifier 0, 1 and 2 or more.
        int interval = 60 / (Math.min(2, amplifier) + 1);
        return duration % interval == 0;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        class_1937 world = entity.method_37908();
        class_2338 blockPos =  entity.method_24515().method_10074();

        if (world instanceof class_3218 serverworld) {

            // The search box is the entity's bounding box grown by 24 in every direction, and only
            // animals that pass method_5805 count.
            List<class_1429> animals = serverworld.method_8390(class_1429.class,
                    entity.method_5829().method_1014(24.0),
                    animal -> animal.method_5805() && animal != entity
            );

            if(animals == null) return true;

            class_1429 closestanimal = null;
            // Starting at infinity lets the first animal win the first comparison.
            double closestdistance = Double.POSITIVE_INFINITY;

            for (class_1429 animalEntity : animals) {
                // Measured from the integer coordinates of the block under the entity. Only a
                // strictly smaller distance replaces the current choice, so ties keep the earlier
                // animal in the list.
                double distance = animalEntity.method_5649(
                        blockPos.method_10263(),
                        blockPos.method_10264(),
                        blockPos.method_10260()
                );
                if (distance < closestdistance) {
                    closestanimal = animalEntity;
                    closestdistance = distance;
                }
            }
            // An empty list leaves closestanimal null, and nothing happens.
            if (closestanimal != null) {
                closestanimal.method_6092(new class_1293(class_1294.field_5924, 100, 0));
                // Five particles offset half a block on x and z from the animal's position and one
                // block up.
                serverworld.method_14199(class_2398.field_11201,
                        closestanimal.method_19538().field_1352 + 0.5,
                        closestanimal.method_19538().field_1351 + 1.0,
                        closestanimal.method_19538().field_1350 + 0.5,
                        5,
                        0.5, 0.5, 0.5,0.0);
            }
        }
        return true;
    }
}
