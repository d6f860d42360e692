// Stand-in for Minecraft 1.21: RotationAxis (class_7833); rotations about one axis.
package net.minecraft;

import org.joml.Quaternionf;

public interface class_7833 {
    /**
     * Takes degrees only; the game's axes also rotate by radians.
     */
    class_7833 field_40714 = degrees -> new Quaternionf().rotationX((float) Math.toRadians(degrees)); // POSITIVE_X
    class_7833 field_40716 = degrees -> new Quaternionf().rotationY((float) Math.toRadians(degrees)); // POSITIVE_Y

    Quaternionf rotationDegrees(float degrees);
}
