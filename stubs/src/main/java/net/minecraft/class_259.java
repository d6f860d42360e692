// Stand-in for Minecraft 1.21: VoxelShapes (class_259).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
    public static final class_265 EMPTY = new class_265(List.of());
    public static final class_265 FULL_CUBE = method_1081(0, 0, 0, 1, 1, 1);

    /**
     * Bounds are not checked here, while the game's cuboid throws when a min is greater than its
     * max.
     */
    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { // cuboid
        return new class_265(List.of(new class_238(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    /**
     * Boxes are only appended, so overlaps stay as separate boxes rather than being merged into
     * one shape as in the game.
     */
    public static class_265 method_17786(class_265 first, class_265... others) { // union
        List<class_238> boxes = new ArrayList<>(first.boxes);
        for (class_265 other : others) boxes.addAll(other.boxes);
        return new class_265(boxes);
    }
}
