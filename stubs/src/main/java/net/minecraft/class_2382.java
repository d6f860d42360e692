// Stand-in for Minecraft 1.21: Vec3i (class_2382); three whole coordinates.
package net.minecraft;

public class class_2382 {
    protected int x, y, z;

    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_10260() { return z; } // getZ
    public int method_10263() { return x; } // getX
    public int method_10264() { return y; } // getY

    public boolean equals(Object o) { return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z; }

    public int hashCode() { return (y + z * 31) * 31 + x; }

    /**
     * This prints [x, y, z], not the game's Vec3i{x=, y=, z=} form.
     */
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
