// Stand-in for Minecraft 1.21: BlockMirror (class_2415); a mirror across the x or the z axis.
package net.minecraft;

public enum class_2415 {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The turn that mirrors a facing: a face across the mirror turns round, one along it stays. */
    public class_2470 method_10345(class_2350 direction) { // getRotation
        class_2350.class_2351 flipped = this == LEFT_RIGHT ? class_2350.class_2351.field_11051 : this == FRONT_BACK ? class_2350.class_2351.field_11048 : null;
        return direction.method_10166() == flipped ? class_2470.CLOCKWISE_180 : class_2470.NONE;
    }
}
