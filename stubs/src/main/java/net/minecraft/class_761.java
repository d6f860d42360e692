// Stand-in for Minecraft 1.21: WorldRenderer (class_761); packs the light at a position as the game does.
package net.minecraft;

public class class_761 {
    public static int method_23794(class_1920 world, class_2338 pos) { // getLightmapCoordinates
        // The game packs sky light and block light apart; this stub puts one value in both.
        int light = world instanceof class_4538 view ? view.method_22339(pos) : 15;
        return light << 20 | light << 4;
    }
}
