// Stand-in for Minecraft 1.21: ServerWorld (class_3218); the server's world, ticked by the host: block entity tickers,
// random ticks, entity ticks and the features placed in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public record PlacedFeature(class_2975<?, ?> feature, class_2338 pos) { }

    public final List<PlacedFeature> placedFeatures = new ArrayList<>();
    /** Random ticks per block per game tick, out of 4096 (the game's default rate is 3 per 16x16x16 section). */
    public int randomTickSpeed = 3;

    public class_3218(long seed) { super(false, seed); }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // spawnParticles
        particles.add(new Particle(particle, x, y, z, count));
        // Returns count; the game returns how many players were sent the particles.
        return count;
    }

    public void placeFeature(class_2975<?, ?> feature, class_2338 pos) { placedFeatures.add(new PlacedFeature(feature, pos)); }

    /** One random tick of the block at pos, as the game gives now and then to blocks that take them. */
    public void randomTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (state.hasRandomTicks()) state.randomTick(this, pos, field_9229);
    }

    /** One game tick: block entity tickers, random ticks at the set rate, then each entity's tick. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        time++;
        for (class_2586 be : new ArrayList<>(blockEntities.values())) {
            class_2680 state = method_8320(be.method_11016());
            if (state.method_26204() instanceof class_2343 provider && blockEntities.get(be.method_11016()) == be) {
                class_5558 ticker = provider.method_31645(this, state, (class_2591) be.getType());
                if (ticker != null) ticker.tick(this, be.method_11016(), state, be);
            }
        }
        for (class_2338 pos : new ArrayList<>(blocks.keySet())) {
            if (method_8320(pos).hasRandomTicks() && field_9229.method_43048(4096) < randomTickSpeed) randomTick(pos);
        }
        for (class_1297 entity : new ArrayList<>(entities)) if (entities.contains(entity)) entity.tickInWorld();
    }
}
