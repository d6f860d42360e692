// Stand-in for Minecraft 1.21: World (class_1937); block states, block entities and entities in one plain map each,
// with the sounds and particles it was asked to play recorded in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java.util.function.Predicate;

public class class_1937 implements class_1936 {
    public record Sound(class_2338 pos, class_3414 sound, class_3419 category) { }
    public record Particle(class_2394 type, double x, double y, double z, int count) { }

    public final class_5819 field_9229; // random
    public final boolean field_9236; // isClient
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    private final class_1928 gameRules = new class_1928();
    protected long time;
    private boolean raining;
    /** Light from the sky and blocks, the same everywhere unless set per position. */
    public int lightLevel = 15;
    public final Map<class_2338, class_5321<class_1959>> biomes = new HashMap<>();
    public class_5321<class_1959> defaultBiome = class_1972.PLAINS;

    public class_1937(boolean isClient, long seed) {
        field_9236 = isClient;
        field_9229 = class_5819.create(seed);
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); } // getBlockState
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); } // getBlockEntity
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).getFluidState(); } // getFluidState

    /** Sets the state; a block entity comes and goes with its block, and the neighbours are told. */
    public boolean method_8501(class_2338 pos, class_2680 state) { // setBlockState
        pos = pos.toImmutable();
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        blocks.put(pos, state);
        if (old.method_26204() != state.method_26204()) {
            old.method_26204().onStateReplaced(old, this, pos, state);
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 be = provider.method_10123(pos, state);
                if (be != null) { be.setWorld(this); blockEntities.put(pos, be); }
            }
        } else if (blockEntities.get(pos) != null) {
            blockEntities.get(pos).setCachedState(state);
        }
        // Only shape updates reach the six neighbours; the game also sends each of them a
        // neighbour update, which this stub never does.
        for (class_2350 dir : class_2350.values()) {
            class_2338 neighbor = pos.method_10093(dir);
            class_2680 neighborState = method_8320(neighbor);
            if (neighborState.method_26215()) continue;
            class_2680 updated = neighborState.getStateForNeighborUpdate(dir.method_10153(), state, this, neighbor, pos);
            if (updated != neighborState) {
                if (updated.method_26215()) breakBlock(neighbor, true);
                else method_8501(neighbor, updated);
            }
        }
        return true;
    }

    /** Removes the block, dropping what its loot table gives for its state (and what its block entity holds, through
     * onStateReplaced) when asked. */
    public boolean breakBlock(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        class_52 table = drop ? class_52.ofBlock(state.method_26204()) : null;
        if (table != null) {
            for (class_1799 stack : table.roll(field_9229, state)) class_1264.method_5449(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack);
        }
        // Always leaves air, where the game leaves the broken block's fluid; no break particles or
        // sound are recorded.
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    public void markChunkDirty(class_2338 pos) { }

    /**
     * Volume and pitch are dropped; only the position, sound and category are kept.
     */
    public void method_45445(class_1297 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(new Sound(pos, sound, category)); } // playSound
    public void method_45447(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category) { sounds.add(new Sound(pos, sound, category)); } // playSound
    public void method_54762(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category) { sounds.add(new Sound(class_2338.ofFloored(x, y, z), sound, category)); } // playSound
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(new Particle(particle, x, y, z, 1)); } // addParticle
    public class_5819 method_8409() { return field_9229; } // getRandom
    public class_8109 method_48963() { return new class_8109(); } // getDamageSources
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { } // updateListeners
    public boolean method_8419() { return raining; } // isRaining
    public void setRaining(boolean raining) { this.raining = raining; }
    public class_1928 method_8450() { return gameRules; } // getGameRules
    public void method_8455(class_2338 pos, class_2248 block) { } // updateComparators
    public long method_8510() { return time; } // getTime
    /**
     * Day is ticks 0 to 11999 of each 24000, so time 30000 counts as day whatever the weather; the
     * game goes by sky darkness, which rain raises.
     */
    public boolean method_8530() { return time % 24000 < 12000; } // isDay
    /**
     * Gives the same level for any position, where the game computes it per block.
     */
    public int method_22339(class_2338 pos) { return lightLevel; } // getLightLevel
    /**
     * Any stored non-air block below y 320 hides the sky, even glass, which the game's sky light
     * passes through.
     */
    public boolean method_8311(class_2338 pos) { // isSkyVisible
        for (class_2338 p = pos.method_10084(); p.method_10264() < 320; p = p.method_10084()) if (blocks.containsKey(p) && !method_8320(p).method_26215()) return false;
        return true;
    }
    public class_6880<class_1959> method_23753(class_2338 pos) { // getBiome
        class_5321<class_1959> key = biomes.getOrDefault(pos, defaultBiome);
        return new class_6880.class_6883<>(key, class_1972.BIOMES.get(key));
    }

    public boolean method_8649(class_1297 entity) { // spawnEntity
        entities.add(entity);
        return true;
    }

    public void removeEntity(class_1297 entity) { entities.remove(entity); }

    public List<class_1297> getEntities() { return entities; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) { // getEntitiesByClass
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) if (type.isInstance(e) && box.intersects(e.method_5829()) && predicate.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    /** The first block along the ray whose outline contains a sampled point, else a miss at the end. */
    public class_3965 method_17742(class_3959 context) { // raycast
        class_243 start = context.start(), end = context.end();
        double length = Math.sqrt(start.squaredDistanceTo(end));
        int steps = (int) Math.ceil(length * 20);
        for (int i = 0; i <= steps; i++) {
            class_243 p = new class_243(start.field_1352 + (end.field_1352 - start.field_1352) * i / steps, start.field_1351 + (end.field_1351 - start.field_1351) * i / steps, start.field_1350 + (end.field_1350 - start.field_1350) * i / steps);
            class_2338 pos = class_2338.ofFloored(p.field_1352, p.field_1351, p.field_1350);
            class_2680 state = method_8320(pos);
            if (state.method_26215()) continue;
            double lx = p.field_1352 - pos.method_10263(), ly = p.field_1351 - pos.method_10264(), lz = p.field_1350 - pos.method_10260();
            for (class_238 box : state.getOutlineShape(this, pos).boxes) {
                // The hit is a point sampled every 1/20 block and its side is always up, unlike
                // the game's exact traversal, which reports the face struck.
                if (box.contains(lx, ly, lz) || lx == box.maxX() || ly == box.maxY() || lz == box.maxZ()) return new class_3965(p, class_2350.field_11036, pos, false);
            }
        }
        return class_3965.createMissed(end, class_2350.field_11036, class_2338.ofFloored(end.field_1352, end.field_1351, end.field_1350));
    }
}
