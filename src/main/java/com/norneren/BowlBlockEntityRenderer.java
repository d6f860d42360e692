/*
 * Client renderer for the bowl block entity, run for every draw. It reads the bowl's facing once,
 * then draws one flat textured square inside the bowl for each pseudo-fluid, with the opacity
 * split evenly so overlapping fluids blend. It then draws every non-empty inventory slot as an
 * item laid flat and stacked upward. Fluid textures are read from the resource manager and
 * registered with the texture manager on each draw; a missing or unreadable texture is logged and
 * only that fluid is skipped.
 */
package com.norneren;

import com.norneren.block.BowlBlock;
import com.norneren.block.blockentity.BowlBlockEntity;
import com.norneren.block.blockentity.PseudoFluidType;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class BowlBlockEntityRenderer implements class_827<BowlBlockEntity> {
    /**
     * The context is unused; the constructor only has to match the factory shape that
     * BowlBlockEntityRenderer::new is registered with.
     */
    public BowlBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(BowlBlockEntity blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // Get the facing direction of the bowl block
        class_2350 facing = blockEntity.method_11010().method_11654(BowlBlock.FACING);
        // Four facing constants map to quarter-turn angles and anything else falls back to 0; the
        // angle turns only the items, not the fluid surface.
        float rotation;

        // Determine rotation based on the bowl's facing direction
        switch (facing) {
            case field_11043 -> rotation = 0;
            case field_11035 -> rotation = 180;
            case field_11039 -> rotation = 90;
            case field_11034 -> rotation = -90;
            default -> rotation = 0;
        }

        // Render fluid first (if present)
        Set<PseudoFluidType> fluidTypes = blockEntity.getFluidTypes(); // 获取液体类型
        System.out.println(fluidTypes);
        if (!fluidTypes.isEmpty()) {
            matrices.method_22903();
            int fluidCount = fluidTypes.size();
            // Example: with two fluids each quad gets alpha 0.5, written later as (int)(255 * 0.5)
            // = 127; a single fluid is fully opaque at 255. The empty set is excluded above, so
            // fluidCount is never zero here.
            float alphaPerFluid = 1.0f / fluidCount; // 每种液体分配的透明度（均匀分配）

            // 获取变换矩阵
            class_4587.class_4665 entry = matrices.method_23760();
            Matrix4f positionMatrix = entry.method_23761();

            // 渲染每种液体
            for (PseudoFluidType fluid : fluidTypes) {
                class_2960 textureId = fluid.getTextureID(); // 获取液体纹理

                try {
                    // 加载纹理
                    class_3298 resource = class_310.method_1551().method_1478().getResourceOrThrow(textureId);
                    class_1011 image;
                    // The stream is closed once the image is read.
                    try (InputStream stream = resource.method_14482()) {
                        image = class_1011.method_4309(stream);
                    }
                    int texWidth = image.method_4307(); // 动态获取纹理宽度
                    int texHeight = image.method_4323(); // 动态获取纹理高度
                    // The decoded image is registered under the same id it was loaded from, so the
                    // render layer requested below with that id finds it.
                    class_1043 texture = new class_1043(image);
                    class_310.method_1551().method_1531().method_4616(textureId, texture);

                    // 绑定纹理
                    RenderSystem.setShaderTexture(0, textureId);

                    // 创建缓冲区
                    class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23580(textureId));

                    // 动态计算 UV 坐标（取纹理左上角 16x16 像素区域）
                    float uMin = 0f, vMin = 0f; // UV 起点
                    // Example: a 16×64 texture gives uMax = 1 and vMax = 0.25, so only the top
                    // 16×16 pixels are sampled; a 16×16 texture uses the whole image.
                    float uMax = 16f/texWidth, vMax = 16f / texHeight; // UV 终点

                    // 定义液体渲染区域（碗内部）
                    float xMin = 0.0625f, xMax = 0.9375f; // X 范围（碗内部）
                    float zMin = 0.0625f, zMax = 0.9375f; // Z 范围（碗内部）
                    float yMin = 0.11f; // 液体高度

                    // 统一法线（液体表面）
                    float nx = 0, ny = 1, nz = 0;

                    // 设置颜色和透明度（白色，Alpha 动态计算）
                    int r = 255, g = 255, b = 255;

                    // 渲染四个顶点
                    consumer.method_22918(positionMatrix, xMin, yMin, zMin).method_1336(r, g, b, (int)(255 * alphaPerFluid)).method_22913(uMin, vMin).method_22922(overlay).method_60803(light).method_60831(entry, nx, ny, nz);
                    // With the line above and the two below, the corners run (xMin,zMin),
                    // (xMax,zMin), (xMax,zMax), (xMin,zMax) with matching UV corners, one winding
                    // around the square; swapping two of them would cross the quad.
                    consumer.method_22918(positionMatrix, xMax, yMin, zMin).method_1336(r, g, b, (int)(255 * alphaPerFluid)).method_22913(uMax, vMin).method_22922(overlay).method_60803(light).method_60831(entry, nx, ny, nz);
                    consumer.method_22918(positionMatrix, xMax, yMin, zMax).method_1336(r, g, b, (int)(255 * alphaPerFluid)).method_22913(uMax, vMax).method_22922(overlay).method_60803(light).method_60831(entry, nx, ny, nz);
                    consumer.method_22918(positionMatrix, xMin, yMin, zMax).method_1336(r, g, b, (int)(255 * alphaPerFluid)).method_22913(uMin, vMax).method_22922(overlay).method_60803(light).method_60831(entry, nx, ny, nz);

                } catch (FileNotFoundException e) {
                    // This catch has to stay before the IOException one, because
                    // FileNotFoundException is its subclass and the reverse order does not
                    // compile.
                    FoodInWild.LOGGER.error("Could not find texture: " + textureId.toString());
                } catch (IOException e) {
                    FoodInWild.LOGGER.error("Error loading texture: " + textureId.toString());
                }
            }

            matrices.method_22909();
        }

        // Render all the items from the bowl's inventory
        for (int i = 0; i < blockEntity.method_5439(); i++) {
            class_1799 stack = blockEntity.method_5438(i);
            if (!stack.method_7960()) {
                // Each slot gets its own push and pop, so its translate, scale and rotations don't
                // carry into the next slot. Height rises by 0.02 per slot: slot 0 sits at 0.1 and
                // slot 3 at 0.16, so the items stack instead of overlapping.
                matrices.method_22903(); // Save the current matrix state

                // Adjust item position and scale inside the bowl
                matrices.method_22904(0.5, 0.1 + (i * 0.02), 0.5); // Position items slightly above bottom
                matrices.method_22905(1.2f, 1.2f, 1.2f); // Scale items to fit inside the bowl

                // Apply rotation based on the bowl's facing direction
                matrices.method_22907(class_7833.field_40716.rotationDegrees(rotation));

                // Issued last, this 90° turn about X acts on the item first and lays it flat; the
                // facing turn above then spins the lying item.
                matrices.method_22907(class_7833.field_40714.rotationDegrees(90));

                // Render the item stack
                class_310.method_1551().method_1480().method_23178(
                        stack,
                        class_811.field_4318,
                        light,
                        overlay,
                        matrices,
                        vertexConsumers,
                        blockEntity.method_10997(),
                        0
                );

                matrices.method_22909(); // Restore the previous matrix state
            }
        }
    }
}
