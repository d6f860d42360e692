// Stand-in for Minecraft 1.21: StairsBlock (class_2510); a stair block made after a base state.
package net.minecraft;

public class class_2510 extends class_2248 {
    public class_2510(class_2680 baseState, class_4970.class_2251 settings) { super(settings); }

    /**
     * Only the facing is a property here, while the game's stairs also have half, shape and
     * waterlogged.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2383.field_11177); }
}
