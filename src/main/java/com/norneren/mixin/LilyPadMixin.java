/*
 * Changes class_2553 blocks so they turn into LILY_FLOWER_BLOCK in one of two ways. One is a rare
 * random tick when no flower lies within three blocks on the same layer. The other is at once,
 * when the block is used with LILY_FLOWER_ITEM in the main hand.
 */
package com.norneren.mixin;

import com.norneren.block.ModBlockItems;
import com.norneren.block.ModBlocks;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2553;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2553.class)
public abstract class LilyPadMixin extends class_2248 {
    // 必须有一个公共或受保护的构造函数
    public LilyPadMixin(class_4970.class_2251 settings) {
        super(settings);  // 这里正确调用了 Block 构造函数
    }

    @Override
    public boolean method_9542(class_2680 state) {
        return true;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // 1/150概率生成荷花
        if (random.method_43048(150) == 0) {
            boolean hasFlowerNearby = false;
            class_2338.class_2339 checkPos = new class_2338.class_2339();

            // 检查周围3格范围内是否有荷花
            for (int dx = -3; dx <= 3 && !hasFlowerNearby; dx++) {
                // The scan covers a 7 by 7 square at pos's height, up to 49 positions including
                // pos itself, and both loops stop as soon as hasFlowerNearby turns true.
                for (int dz = -3; dz <= 3 && !hasFlowerNearby; dz++) {
                    checkPos.method_10103(pos.method_10263() + dx, pos.method_10264(), pos.method_10260() + dz);
                    if (world.method_8320(checkPos).method_27852(ModBlocks.LILY_FLOWER_BLOCK)) {
                        hasFlowerNearby = true;
                    }
                }
            }

            // 如果周围没有荷花，就生成一个
            if (!hasFlowerNearby) {
                // The flower replaces the block at pos itself.
                world.method_8501(pos, ModBlocks.LILY_FLOWER_BLOCK.method_9564());
            }
        }
    }

    /**
     * There is no side check here, so this runs on whichever side calls it; any other held item
     * returns field_5811 and leaves the block as it is.
     */
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (player.method_6047().method_31574(ModBlockItems.LILY_FLOWER_ITEM)) {
            world.method_8501(pos, ModBlocks.LILY_FLOWER_BLOCK.method_9564());
            world.method_54762(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15173, class_3419.field_15245);

            if (!player.method_7337()) {
                player.method_6047().method_7934(1);
            }
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
