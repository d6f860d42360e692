// Stand-in for Minecraft 1.21: HorizontalFacingBlock (class_2383); a block facing one of the four horizontal directions.
package net.minecraft;

public abstract class class_2383 extends class_2248 {
    public static final class_2753 field_11177 = class_2741.HORIZONTAL_FACING; // FACING

    protected class_2383(class_4970.class_2251 settings) { super(settings); }
}
