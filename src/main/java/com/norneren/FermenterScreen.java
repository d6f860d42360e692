package com.norneren;

import com.norneren.block.screenhandlers.FermenterScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Fermenter GUI with a progress arrow between the six inputs and the output.
 */
@Environment(EnvType.CLIENT)
public class FermenterScreen extends class_465<FermenterScreenHandler> {
    /**
     * The background comes from the mod's own namespace, while the arrow reuses the furnace's
     * burn-progress sprite.
     */
    private static final class_2960 TEXTURE = class_2960.method_60654("food-in-wild:textures/gui/fermenter.png");
    private static final class_2960 PROGRESS_TEXTURE = class_2960.method_60656("container/furnace/burn_progress");

    public FermenterScreen(FermenterScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // Background size in pixels; it must match the drawn area of fermenter.png.
        this.field_2792 = 176;
        this.field_2779 = 166;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // 标题水平居中
        field_25267 = (field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background goes first, then super draws the slots and items over it, and tooltips go
        // last so nothing covers them.
        method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);  // 物品悬浮提示
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // 绘制背景纹理
        context.method_25302(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
        // The arrow sprite is cut to width progress out of 24, then drawn at offset (98, 35),
        // between the input grid and the output slot.
        int progress = this.field_2797.getScaledProgress();
        // With progress 0 the cut is empty and no arrow shows.
        context.method_52708(PROGRESS_TEXTURE, 24, 16, 0, 0, this.field_2776 + 98, this.field_2800 + 35, progress, 16);
    }
}
