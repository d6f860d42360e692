// Stand-in for Minecraft 1.21: BlockHitResult (class_3965); the block and face a player aims at.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2350 side;
    private final class_2338 blockPos;
    private final boolean missed;

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) { this(pos, side, blockPos, false, insideBlock); }

    /**
     * insideBlock is not kept, unlike the game's hit, which reports it.
     */
    private class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean missed, boolean insideBlock) {
        super(pos);
        this.side = side;
        this.blockPos = blockPos;
        this.missed = missed;
    }

    public static class_3965 createMissed(class_243 pos, class_2350 side, class_2338 blockPos) { return new class_3965(pos, side, blockPos, true, false); }

    /** The hit on the given face of the block, at the face's centre. */
    public static class_3965 onFace(class_2338 pos, class_2350 side) {
        return new class_3965(new class_243(pos.method_10263() + 0.5 + side.offsetX * 0.5, pos.method_10264() + 0.5 + side.offsetY * 0.5, pos.method_10260() + 0.5 + side.offsetZ * 0.5), side, pos, false);
    }

    public class_2338 method_17777() { return blockPos; } // getBlockPos

    public class_2350 method_17780() { return side; } // getSide

    public class_239.class_240 method_17783() { return missed ? class_240.field_1333 : class_240.BLOCK; } // getType
}
