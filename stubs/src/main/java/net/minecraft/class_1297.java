// Stand-in for Minecraft 1.21: Entity (class_1297); position, rotation, data tracker, saving and the tick the world runs.
package net.minecraft;

import java.util.UUID;

public class class_1297 implements class_5568 {
    private final class_1299<?> type;
    protected final class_1937 world;
    private double x, y, z;
    public float yaw, pitch;
    private final UUID uuid = UUID.randomUUID();
    private final class_2945 dataTracker;
    private boolean sneaking, inPowderSnow, removed;
    /** The slowdown a block last applied, as slowMovement asks; null when none. */
    public class_243 movementMultiplier;
    public float fallDistance;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        dataTracker = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) { } // initDataTracker
    public void method_5773() { } // tick
    protected void method_5652(class_2487 nbt) { } // writeCustomDataToNbt
    protected void method_5749(class_2487 nbt) { } // readCustomDataFromNbt

    /** Saves the entity as the game does on save: position, then its own data. */
    public class_2487 writeNbt(class_2487 nbt) {
        // Writes only the id and the entity's own data; the game's also saves position, motion,
        // rotation and UUID.
        nbt.putString("id", class_7923.ENTITY_TYPE.method_10221(type).toString());
        method_5652(nbt);
        return nbt;
    }

    public void readNbt(class_2487 nbt) { method_5749(nbt); }

    /** What the world runs for this entity each game tick. */
    public void tickInWorld() { method_5773(); checkBlockCollision(); }

    /** The host's check of the blocks the entity's box is in, as after each move: each is told (onEntityCollision). */
    public void checkBlockCollision() {
        class_238 box = method_5829();
        for (int bx = (int) Math.floor(box.minX()); bx < box.maxX(); bx++)
            for (int by = (int) Math.floor(box.minY()); by < box.maxY(); by++)
                for (int bz = (int) Math.floor(box.minZ()); bz < box.maxZ(); bz++) {
                    class_2338 pos = new class_2338(bx, by, bz);
                    world.method_8320(pos).onEntityCollision(world, pos, this);
                }
    }

    /** The host's landing after a fall of that height: the block under the feet is told (onLandedUpon), which deals
     * the fall damage. */
    public void landOn(float fallDistance) {
        class_2338 pos = class_2338.ofFloored(x, y - 0.2, z);
        world.method_8320(pos).method_26204().method_9554(world, world.method_8320(pos), pos, this, fallDistance);
        this.fallDistance = 0;
    }

    public void setPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public boolean isInPowderSnow() { return inPowderSnow; }
    public void discard() { removed = true; world.removeEntity(this); }
    public class_2350 getHorizontalFacing() { return class_2350.fromYaw(yaw); }

    public class_243 method_19538() { return new class_243(x, y, z); } // getPos
    public double method_23317() { return x; } // getX
    public double method_23318() { return y; } // getY
    public double method_23319() { return y + world.field_9229.nextDouble() * type.height(); } // getRandomBodyY
    public double method_23321() { return z; } // getZ
    public void method_32319(boolean inPowderSnow) { this.inPowderSnow = inPowderSnow; } // setInPowderSnow
    public class_1937 method_37908() { return world; } // getWorld
    public boolean method_5643(class_1282 source, float amount) { return false; } // damage
    public double method_5649(double x, double y, double z) { // squaredDistanceTo
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public class_1542 method_5706(class_1935 item) { // dropItem
        class_1542 entity = new class_1542(world, x, y, z, new class_1799(item));
        world.method_8649(entity);
        return entity;
    }
    public boolean method_5715() { return sneaking; } // isSneaking
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; } // handleFallDamage
    public void method_5783(class_3414 sound, float volume, float pitch) { world.method_45445(null, method_24515(), sound, class_3419.field_15254, volume, pitch); } // playSound
    /**
     * Only still water in the feet block counts; the game counts any water across the bounding
     * box.
     */
    public boolean method_5799() { return world.method_8316(method_24515()).isOf(class_3612.field_15910); } // isTouchingWater
    public boolean method_5805() { return !removed; } // isAlive
    public class_243 method_5828(float tickDelta) { // getRotationVec
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
    /**
     * tickDelta is ignored and every type's eyes are at 0.85 of its height; the game's player eyes
     * sit at 1.62.
     */
    public class_243 method_5836(float tickDelta) { return new class_243(x, y + type.height() * 0.85, z); } // getCameraPosVec
    public class_2945 method_5841() { return dataTracker; } // getDataTracker
    public void method_5844(class_2680 state, class_243 multiplier) { fallDistance = 0; movementMultiplier = multiplier; } // slowMovement
    public class_1299<?> method_5864() { return type; } // getType
    public class_5819 method_59922() { return world.field_9229; } // getRandom
    public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); } // getBlockPos
    public UUID method_5667() { return uuid; } // getUuid
    public class_238 method_5829() { // getBoundingBox
        double w = type.width() / 2;
        return new class_238(x - w, y, z - w, x + w, y + type.height(), z + w);
    }
}
