package com.norneren.item;

import com.norneren.block.MintBlock;
import com.norneren.block.ModBlocks;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;

// Mint item that plants a MintBlock
public class Mint extends class_1792 {
    public Mint(class_1792.class_1793 settings) {
        super(settings);
    }

    // Plant mint on dirt or farmland with air above
    @Override
    public class_1269 method_7884(class_1838 context) {
        // Mint plant implemented by MintBlock class
        class_1937 world = context.method_8045();
        // This is the block that was clicked. The plant goes one block above it.
        class_2338 pos = context.method_8037(); // at the ground, not on top of it
        class_2338 blockUp = pos.method_10084(); // position to place the mint plant

        // The client returns PASS without placing anything, so only the server's world gets
        // changed.
        if (!world.field_9236) { // run only on server side
            // Placement only happens if the space above is air, so the mint never replaces an
            // existing block.
            if(world.method_8320(blockUp).method_26215()) {
                class_2248 block = world.method_8320(pos).method_26204();
                // Check if ground can be planted in
                if (block.method_9564().method_26164(class_3481.field_29822) || block.method_9564().method_27852(class_2246.field_10362)) {
                    // Place mint
                    class_2680 mintState = ModBlocks.MINT_BLOCK.method_9564().method_11657(MintBlock.STAGE, 0);
                    world.method_8501(blockUp, mintState);

                    // Remove mint item
                    if (!context.method_8036().method_7337()) {
                        context.method_8041().method_7934(1);
                    }

                    // Play planting sound
                    world.method_54762(null, blockUp.method_10263(), blockUp.method_10264(), blockUp.method_10260(), class_3417.field_42591, class_3419.field_15245);
                    return class_1269.field_5812;
                }
            }
        }

        // Reached on the client, on a blocked space or on the wrong ground. PASS lets other use
        // handlers run.
        return class_1269.field_5811;
    }
}
