// Stand-in for Minecraft 1.21: SlabBlock (class_2482); a half block, at the bottom, at the top, or two halves in one
// block.
package net.minecraft;

public class class_2482 extends class_2248 {
    public enum Type implements class_3542 {
        TOP, BOTTOM, DOUBLE;

        public String method_15434() { return name().toLowerCase(java.util.Locale.ROOT); }
    }

    public static final class_2754<Type> TYPE = class_2754.method_11850("type", Type.class);

    public class_2482(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(TYPE, Type.BOTTOM));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(TYPE); } // appendProperties

    /**
     * Always the bottom half here, unlike the game's shapes for TOP and DOUBLE.
     */
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1081(0, 0, 0, 1, 0.5, 1); } // getOutlineShape
}
