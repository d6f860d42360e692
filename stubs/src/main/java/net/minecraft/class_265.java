// Stand-in for Minecraft 1.21: VoxelShape (class_265); a union of boxes in block units (0 to 1).
package net.minecraft;

import java.util.List;

public class class_265 {
    public final List<class_238> boxes;

    public class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean isEmpty() { return boxes.isEmpty(); }

    /** Whether the shape fills the whole face on the given side. */
    public boolean coversFace(class_2350 side) {
        for (class_238 box : boxes) {
            boolean full = box.minX() <= 0 && box.maxX() >= 1 && box.minZ() <= 0 && box.maxZ() >= 1 && box.minY() <= 0 && box.maxY() >= 1;
            if (full) return true;
            if (side == class_2350.field_11036 && box.maxY() >= 1 && box.minX() <= 0 && box.maxX() >= 1 && box.minZ() <= 0 && box.maxZ() >= 1) return true;
        }
        return false;
    }
}
