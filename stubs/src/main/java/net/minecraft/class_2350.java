// Stand-in for Minecraft 1.21: Direction (class_2350); the six block faces.
package net.minecraft;

public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

    private final String name;
    public final int offsetX, offsetY, offsetZ;

    class_2350(String name, int x, int y, int z) { this.name = name; offsetX = x; offsetY = y; offsetZ = z; }

    public class_2350 method_10153() { // getOpposite
        for (class_2350 dir : values()) if (dir.offsetX == -offsetX && dir.offsetY == -offsetY && dir.offsetZ == -offsetZ) return dir;
        throw new IllegalStateException();
    }

    public class_2350.class_2351 method_10166() { // getAxis
        return offsetX != 0 ? class_2351.field_11048 : offsetY != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    /** The horizontal direction a yaw in degrees faces. */
    public static class_2350 fromYaw(double yaw) {
        return new class_2350[]{field_11035, field_11039, field_11043, field_11034}[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    /** The horizontal direction turned a quarter clockwise, seen from above. */
    public class_2350 rotateYClockwise() {
        // Up and down come back unchanged, where the game throws for them.
        return switch (this) { case field_11043 -> field_11034; case field_11034 -> field_11035; case field_11035 -> field_11039; case field_11039 -> field_11043; default -> this; };
    }

    public String method_15434() { return name; } // asString

    public enum class_2351 implements class_3542 { // Axis
        field_11048, field_11052, field_11051;

        public String method_15434() { return name().equals("field_11048") ? "x" : name().equals("field_11052") ? "y" : "z"; }
    }
}
