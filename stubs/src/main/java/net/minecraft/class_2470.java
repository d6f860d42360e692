// Stand-in for Minecraft 1.21: BlockRotation (class_2470); quarter turns about the vertical axis.
package net.minecraft;

public enum class_2470 {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public class_2350 method_10503(class_2350 direction) { // rotate
        if (direction.method_10166() == class_2350.class_2351.field_11052) return direction;
        for (int i = 0; i < ordinal(); i++) direction = direction.rotateYClockwise();
        return direction;
    }
}
