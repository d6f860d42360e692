// Stand-in for Minecraft 1.21: MinecraftClient (class_310); the client's resources (assets/ on the classpath), textures,
// item renderer and text renderer, and the screen it shows.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_3300 resourceManager = new class_3300("assets");
    private final class_1060 textureManager = new class_1060();
    private final class_918 itemRenderer = new class_918();
    public final class_327 textRenderer = new class_327();
    public class_437 currentScreen;

    public class_3300 method_1478() { return resourceManager; } // getResourceManager
    public class_918 method_1480() { return itemRenderer; } // getItemRenderer
    public class_1060 method_1531() { return textureManager; } // getTextureManager
    public static class_310 method_1551() { return INSTANCE; } // getInstance

    /** Shows the screen in a 427 by 240 window (a 1920 by 1080 window at GUI scale 4... rounded), as the client does. */
    public void setScreen(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, 427, 240);
    }
}
