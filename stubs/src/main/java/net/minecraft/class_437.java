// Stand-in for Minecraft 1.21: Screen (class_437); a title, a size and the client's text renderer.
package net.minecraft;

public abstract class class_437 implements class_4068 {
    protected final class_2561 field_22785; // title
    protected class_327 field_22793; // textRenderer
    public int width, height;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    /** Sizes the screen in a client window and runs init, as the client does when it shows the screen. */
    public final void init(class_310 client, int width, int height) {
        this.width = width;
        this.height = height;
        this.field_22793 = client.textRenderer;
        method_25426();
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { context.fill(0, 0, width, height, 0xC0101010); } // renderBackground
    protected void method_25426() { } // init
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { } // render
}
