// Stand-in for Minecraft 1.21: DrawContext (class_332); keeps each draw call it is asked for, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call is only recorded here, where the game draws it. The fill call drops its colour, and
 * the sprite call drops the sprite's full width and height.
 */
public class class_332 {
    public record Draw(String kind, class_2960 texture, int x, int y, int u, int v, int width, int height, String text) { }

    public final List<Draw> draws = new ArrayList<>();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { // drawTexture
        draws.add(new Draw("texture", texture, x, y, u, v, width, height, null));
    }

    public void method_52708(class_2960 sprite, int spriteWidth, int spriteHeight, int u, int v, int x, int y, int width, int height) { // drawGuiTexture
        draws.add(new Draw("sprite", sprite, x, y, u, v, width, height, null));
    }

    public void fill(int x1, int y1, int x2, int y2, int color) { draws.add(new Draw("fill", null, x1, y1, 0, 0, x2 - x1, y2 - y1, null)); }

    public void drawText(class_2561 text, int x, int y) { draws.add(new Draw("text", null, x, y, 0, 0, 0, 0, text.getString())); }
}
