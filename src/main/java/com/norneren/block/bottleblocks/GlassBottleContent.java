/*
 * A filled bottle block that gives back its contents when a player uses an empty glass bottle on
 * it, turning back into the empty bottle block. Each instance gets its content stack from the
 * supplier GlassBottleRegister passes in.
 */
package com.norneren.block.bottleblocks;

import java.util.function.Supplier;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public class GlassBottleContent extends GlassBottleBlock{
    private final Supplier<class_1799> itemContentSupplier;



    /**
     * The supplier is only called when the block is emptied, not at construction.
     */
    public GlassBottleContent(Supplier<class_1799> itemContentSupplier){

        this.itemContentSupplier=itemContentSupplier;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        class_1799 stack=player.method_6047();
        // Only an empty glass bottle in the main hand empties the block.
        if(stack.method_31574(class_1802.field_8469)){
            world.method_8501(pos, GlassBottleRegister.GLASS_BOTTLE_BLOCK.method_9564());
            world.method_45447(null, pos, class_3417.field_14826, class_3419.field_15245);
            if(!player.method_7337()){
                stack.method_7934(1);
                class_1799 content=itemContentSupplier.get();
                // The content stack goes into the inventory if it fits; otherwise it is dropped at
                // the player.
                if(!player.method_31548().method_7394(content))player.method_7328(content,false);
            }
        }

        // Success is returned whatever the player holds, so using the block with any item ends the
        // interaction here.
        return class_1269.field_5812;
    }
}
