// Stand-in for Minecraft 1.21: BlockPos (class_2338); a block position, and its packet codec.
package net.minecraft;

public class class_2338 extends class_2382 {
    public static final class_9139<class_9129, class_2338> field_48404 = new class_9139<>() { // PACKET_CODEC
        // Three ints in this stub; the game packs a position into one long.
        public void encode(class_9129 buf, class_2338 pos) { buf.writeInt(pos.x); buf.writeInt(pos.y); buf.writeInt(pos.z); }
        public class_2338 decode(class_9129 buf) { return new class_2338(buf.readInt(), buf.readInt(), buf.readInt()); }
    };

    public class_2338(int x, int y, int z) { super(x, y, z); }

    public class_2338 method_10074() { return method_10093(class_2350.field_11033); } // down
    public class_2338 method_10084() { return method_10093(class_2350.field_11036); } // up
    public class_2338 method_10093(class_2350 dir) { return add(dir.offsetX, dir.offsetY, dir.offsetZ); } // offset

    public class_2338 add(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }

    /** An immutable copy, as a mutable position handed on must not change later. */
    public class_2338 toImmutable() { return new class_2338(x, y, z); }

    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static class class_2339 extends class_2338 { // BlockPos.Mutable
        public class_2339() { super(0, 0, 0); }

        public class_2338.class_2339 method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; } // set
    }
}
