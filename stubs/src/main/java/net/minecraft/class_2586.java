// Stand-in for Minecraft 1.21: BlockEntity (class_2586); data kept at a block position, saved to NBT.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867; // pos
    protected class_1937 world;
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos.toImmutable();
        this.cachedState = state;
    }

    public class_2591<?> getType() { return type; }
    public void setWorld(class_1937 world) { this.world = world; }
    public void setCachedState(class_2680 state) { cachedState = state; }
    public class_1937 method_10997() { return world; } // getWorld
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { } // writeNbt
    public class_2680 method_11010() { return cachedState; } // getCachedState
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { } // readNbt
    public class_2338 method_11016() { return field_11867; } // getPos
    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); } // toInitialChunkDataNbt
    /**
     * Only the chunk is marked here, while the game also updates comparators unless the state is
     * air.
     */
    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) { if (world != null) world.markChunkDirty(pos); } // markDirty
    public class_2596<?> method_38235() { return null; } // toUpdatePacket
    public final class_2487 method_38244(class_7225.class_7874 registries) { // createNbt
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        return nbt;
    }
    public void method_5431() { if (world != null) method_31663(world, field_11867, cachedState); } // markDirty

    /** Loads saved data, as the game does when a chunk is read or an update packet arrives. */
    public void read(class_2487 nbt, class_7225.class_7874 registries) { method_11014(nbt, registries); }
}
