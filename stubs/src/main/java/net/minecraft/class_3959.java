// Stand-in for Minecraft 1.21: RaycastContext (class_3959); a ray from start to end.
package net.minecraft;

public record class_3959(class_243 start, class_243 end, class_3959.class_3960 shapeType, class_3959.class_242 fluidHandling, class_1297 entity) {
    public enum class_242 { // FluidHandling
        field_1348, ANY
    }

    public enum class_3960 { // ShapeType
        COLLIDER, field_17559
    }
}
