// Stand-in for Mojang's RenderSystem: records the shader texture bound to each slot.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public final class RenderSystem {
    public static final class_2960[] SHADER_TEXTURES = new class_2960[12];

    public static void setShaderTexture(int slot, class_2960 texture) {
        SHADER_TEXTURES[slot] = texture;
    }
}
