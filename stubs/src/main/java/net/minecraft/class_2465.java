// Stand-in for Minecraft 1.21: PillarBlock (class_2465); a block along an axis, as a log.
package net.minecraft;

public class class_2465 extends class_2248 {
    public static final class_2754<class_2350.class_2351> field_11459 = class_2741.AXIS; // AXIS

    /**
     * No default axis is set here, unlike the game's pillar, whose default state has the Y axis.
     */
    public class_2465(class_4970.class_2251 settings) { super(settings); }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11459); }

    public class_2680 method_9605(class_1750 context) { return method_9564().method_11657(field_11459, context.method_8038().method_10166()); } // getPlacementState
}
