/*
 * On server worlds, tries to grow the block directly under an entity on a timer that quickens with
 * the amplifier. method_5552 picks the ticks and method_5572 does the work. It checks that the
 * block is a class_2256 that reports it can be fertilized, then asks method_9650 with the world's
 * random whether growth happens. If so it grows the block and plays particles and a sound at that
 * spot.
 */
package com.norneren.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;

public class AmbassadorOfNatureEffect extends class_1291 {
    public AmbassadorOfNatureEffect() {
        super(class_4081.field_18273, 0x8000);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // The amplifier is capped at 2, so the interval is 60 at amplifier 0, 30 at 1 and 20 at 2
        // or more; a duration of 120 fires at every level.
        int interval = 60 / (Math.min(2, amplifier) + 1);
        return duration % interval == 0;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        class_1937 world = entity.method_37908();
        // One block below the entity's block position, the block it stands on.
        class_2338 blockPos =  entity.method_24515().method_10074();
        class_2680 state = world.method_8320(blockPos);
        class_2248 blockbelow = state.method_26204();
        if (blockbelow instanceof class_2256 fertilizable) {
            // Growth is only attempted in a class_3218 world, which also supplies the random
            // source for the next two calls.
            if (fertilizable.method_9651(world, blockPos, state) && world instanceof class_3218 serverworld) {
                if(fertilizable.method_9650(serverworld, serverworld.field_9229, blockPos, state)){
                    fertilizable.method_9652(serverworld, serverworld.field_9229, blockPos, state);
                    // Ten particles centred on the top face of the block: half a block in on x and
                    // z, one block up on y.
                    serverworld.method_14199(class_2398.field_11211,
                            blockPos.method_10263() + 0.5,
                            blockPos.method_10264() + 1.0,
                            blockPos.method_10260() + 0.5,
                            10,
                            0.5, 0.5, 0.5,0.0);
                    serverworld.method_45447( null, blockPos, class_3417.field_33433, class_3419.field_15245);
                }
            }
        }
        // Returns true whether or not anything grew.
        return true;
    }
}
