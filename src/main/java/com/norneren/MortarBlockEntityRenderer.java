/*
 * Client renderer for the mortar block entity that draws only the item in slot 0, shrunk to 0.4
 * and laid flat near the bottom centre of the block; an empty slot draws nothing.
 */
package com.norneren;

import com.norneren.block.blockentity.MortarBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class MortarBlockEntityRenderer implements class_827<MortarBlockEntity> {
    public MortarBlockEntityRenderer(class_5614.class_5615 ctx) {
    }

    @Override
    public void method_3569(MortarBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_1799 input = entity.method_5438(0);
        if (!input.method_7960()) {
            // The push here and the pop at the end bracket the transforms so they affect only this
            // item. The translate comes before the scale, so the offset (0.5, 0.15, 0.48) is in
            // block units, not in shrunk ones.
            matrices.method_22903();
            matrices.method_22904(0.5, 0.15, 0.48);
            // 将整体缩小
            float scale = 0.4f;
            matrices.method_22905(scale, scale, scale);
            // 绕 X 轴旋转 90 度
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
            class_310.method_1551().method_1480().method_23178(
                    input,
                    class_811.field_4318,
                    light,
                    overlay,
                    matrices,
                    vertexConsumers,
                    entity.method_10997(),
                    0
            );
            matrices.method_22909();
        }
    }
}
