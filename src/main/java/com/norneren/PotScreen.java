/*
 * GUI for the pot's screen handler. It draws a 176×166 background, a progress sprite cut to the
 * handler's scaled progress, and two water bars that rise from a shared bottom edge in proportion
 * to the block entity's raw and purified water percentages. Every value is read from the handler
 * on each frame, and the screen keeps no state of its own.
 */
package com.norneren;

import com.norneren.block.screenhandlers.PotScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class PotScreen extends class_465<PotScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60654("food-in-wild:textures/gui/pot.png");
    private static final class_2960 WATER_TEXTURE = class_2960.method_60655(FoodInWild.MOD_ID,"water_bar");
    private static final class_2960 PROGRESS_TEXTURE = class_2960.method_60656("container/furnace/burn_progress");

    public PotScreen(PotScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = 176;  // 界面尺寸
        this.field_2779 = 166;
    }

    @Override
    protected void method_25426() {
        // super runs first so the layout fields are set; the title offset is then (176 − text
        // width) / 2, for example 48 for an 80-pixel title.
        super.method_25426();
        // 标题水平居中
        field_25267 = (field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Background first, then super draws slots and items, then tooltips last so they appear on
        // top.
        method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);  // 物品悬浮提示
    }


    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // 绘制背景纹理
        context.method_25302(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
        // 绘制进度条
        int progress = this.field_2797.getScaledProgress();
        // progress is used as the drawn width of the 24×16 sprite, so 0 draws nothing and 24 draws
        // the whole sprite.
        context.method_52708(PROGRESS_TEXTURE, 24, 16, 0, 0, this.field_2776 + 124, this.field_2800 + 24, progress, 16);
        // 水位条高度（最高 57 像素）
        int rawWaterHeight = 57 * this.field_2797.blockEntity.rawWaterPercent / 100;
        // Multiplying before dividing keeps integer precision: 50 percent gives 57 * 50 / 100 = 28
        // pixels, whereas dividing first would give 0. Each bar's top is placed at 67 − height, so
        // its bottom stays at row 67 and it grows upward. The raw bar samples the left 8 pixels of
        // the water sprite and the purified bar the next 8.
        int purifiedWaterHeight = 57 * this.field_2797.blockEntity.purifiedWaterPercent / 100;
        context.method_52708(WATER_TEXTURE, 16, 64, 0, 0, this.field_2776 + 10, this.field_2800 + 67 - rawWaterHeight, 8, rawWaterHeight);
        context.method_52708(WATER_TEXTURE, 16, 64, 8, 0, this.field_2776 + 25, this.field_2800 + 67 - purifiedWaterHeight, 8, purifiedWaterHeight);
    }
}
