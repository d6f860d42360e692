/*
 * Client renderer for the stove block entity. It draws the item from every non-empty slot on top
 * of the stove, spaced along the stove's width and tilted. The light comes from the world at a
 * position derived from the stove's own position, not from the light argument.
 */
package com.norneren;

import com.norneren.block.StoveBlock;
import com.norneren.block.blockentity.StoveBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class StoveBlockEntityRenderer implements class_827<StoveBlockEntity> {
    public StoveBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(StoveBlockEntity blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_2350 facing = blockEntity.method_11010().method_11654(StoveBlock.FACING);
        // Same facing-to-angle table as the bowl renderer: four facings get quarter turns and
        // anything else gets 0.
        float rotation;
        switch (facing) {
            case field_11043 -> rotation = 0;
            case field_11035 -> rotation = 180;
            case field_11039 -> rotation = 90;
            case field_11034 -> rotation = -90;
            default -> rotation = 0;
        }
        // 该容器有单独的槽位放物品，因此使用for循环
        for (int i = 0; i < blockEntity.method_5439(); i++) {
            class_1799 stack = blockEntity.method_5438(i);
            if (!stack.method_7960()) {
                matrices.method_22903();
                switch (facing) {
                    // Slots spread along X for two facings and along Z for the other two: slot 0
                    // at 0.233, slot 1 at 0.5 and slot 2 at 0.767, each 0.267 apart. A facing
                    // outside these cases gets no translation at all.
                    case field_11043, field_11035 -> 
                        matrices.method_22904(0.23333333333333334 + 0.26666666666666666 * i, 1, 0.5); // 将物品提高一个方块
                    case field_11039, field_11034 ->
                        matrices.method_22904(0.5, 1, 0.23333333333333334 + 0.26666666666666666 * i);
                }
                float scale = 0.8f; // 调整缩放比例
                matrices.method_22905(scale, scale, scale);
                // This tilt and the facing angle both turn about field_40716, so they add up: a
                // facing angle of 90 gives a total turn of 45. The X turn below is applied to the
                // item first.
                matrices.method_22907(class_7833.field_40716.rotationDegrees(-45));// 调整物品倾斜角度
                matrices.method_22907(class_7833.field_40716.rotationDegrees(rotation));
                matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
                // The position comes from method_10084 of the stove's own position, matching items
                // drawn at height 1 rather than the light handed in for the block itself.
                int itemlight = class_761.method_23794(blockEntity.method_10997(), blockEntity.method_11016().method_10084()); // 获取物品位置的亮度
                class_310.method_1551().method_1480().method_23178(
                        stack,
                        class_811.field_4318,
                        itemlight,
                        overlay,
                        matrices,
                        vertexConsumers,
                        blockEntity.method_10997(),
                        0
                );
                matrices.method_22909();
            }
        }
    }
}
