// Stand-in for Minecraft 1.21: ItemPlacementContext (class_1750); where a block item would place its block.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placePos;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.getHand(), context.method_8041(), context.getHit());
        class_2338 clicked = context.method_8037();
        placePos = context.method_8045().method_8320(clicked).method_45474() ? clicked : clicked.method_10093(context.method_8038());
    }

    public class_2338 method_8037() { return placePos; } // getBlockPos

    public boolean canPlace() { return method_8045().method_8320(placePos).method_45474(); }
}
