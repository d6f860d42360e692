// Stand-in for Minecraft 1.21: MinecraftClient (class_310); the client's resources (assets/ on the classpath), textures,
// item renderer and text renderer, the screen it shows, and drawing a block entity with its registered renderer.
package net.minecraft;

import net.fabricmc.fabric.impl.client.rendering.BlockEntityRendererRegistryImpl;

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

    /** Shows the screen, sized to a 427 by 240 GUI (an 854 by 480 window at GUI scale 2), and runs its init. */
    public void setScreen(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, 427, 240);
    }

    /** Draws a block entity as the world renderer does: the renderer registered for its type, made from its factory,
     * at the light of its position and with no overlay (0), in block-local coordinates (no camera offset). */
    @SuppressWarnings("unchecked")
    public void renderBlockEntity(class_2586 blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) {
        class_5614<class_2586> factory = (class_5614<class_2586>) BlockEntityRendererRegistryImpl.FACTORIES.get(blockEntity.getType());
        if (factory == null) return;
        int light = class_761.method_23794(blockEntity.method_10997(), blockEntity.method_11016());
        // Builds a new renderer each call; the game builds each once on resource reload.
        factory.create(new class_5614.class_5615()).method_3569(blockEntity, tickDelta, matrices, vertexConsumers, light, 0);
    }
}
