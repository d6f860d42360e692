// Stand-in for Minecraft 1.21: HandledScreen (class_465); a screen over a screen handler, centred in the window.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_25267 = 8; // titleX
    protected int field_2776; // x
    protected int field_2779 = 166; // backgroundHeight
    protected int field_2792 = 176; // backgroundWidth
    protected final T field_2797; // handler
    protected int field_2800; // y
    protected final class_1661 playerInventory;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.playerInventory = inventory;
    }

    protected void method_25426() { // init
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    /**
     * Draws no slots, items or inventory title, unlike the game's handled screen.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { // render: background, then the title
        method_2389(context, delta, mouseX, mouseY);
        context.drawText(field_22785, field_2776 + field_25267, field_2800 + 6);
    }

    protected void method_2380(class_332 context, int x, int y) { } // drawMouseoverTooltip
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY); // drawBackground
}
