/*
 * Plants ginseng: right-clicking a qualifying block on the server places the mod's ginseng block
 * at stage 0 in the space above it and consumes one item.
 */
package com.norneren.item;

import com.norneren.block.GinsengBlock;
import com.norneren.block.ModBlocks;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;

public class Ginseng extends class_1792 {
    public Ginseng(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2338 above = pos.method_10084();
        // Needs air directly above the clicked block; the client always returns PASS.
        if (!world.field_9236 && world.method_8320(above).method_26215()) {
            class_2248 block = world.method_8320(pos).method_26204();
            // Accepts any block in one vanilla block tag, or one specific vanilla block.
            if (block.method_9564().method_26164(class_3481.field_29822) || block.method_9564().method_27852(class_2246.field_10362)) {
                int light = world.method_22339(above);
                // Light at the planting spot must be between 6 and 12 inclusive: at 5 or 13,
                // planting is refused and PASS is returned.
                if (light >= 6 && light <= 12) {
                    world.method_8501(above, ModBlocks.GINSENG_BLOCK.method_9564().method_11657(GinsengBlock.STAGE, 0));
                    // The stack shrinks even for creative players, unlike the bottled items.
                    context.method_8041().method_7934(1);
                    world.method_54762(null, above.method_10263(), above.method_10264(), above.method_10260(), class_3417.field_14653, class_3419.field_15245);
                    return class_1269.field_5812;
                }
            }
        }
        return class_1269.field_5811;
    }
}
