package com.norneren.plants;

import java.util.function.BooleanSupplier;

import net.minecraft.*;
import standin.Boot;

/** A fresh stand-in world after boot, with a player acting in it. */
class Field {
    final class_3218 world;
    final class_3222 player;

    Field() {
        Boot.start();
        world = new class_3218(7);
        player = class_1299.PLAYER.create(world);
        // Places the player at negative x and z, away from the blocks the tests set at x 0 and up.
        player.setPosition(-10.5, 50, -10.5);
        world.method_8649(player);
    }

    Field biome(class_5321<class_1959> biome) { world.defaultBiome = biome; return this; }

    Field light(int light) { world.lightLevel = light; return this; }

    class_2338 set(int x, int y, int z, class_2248 block) {
        class_2338 pos = new class_2338(x, y, z);
        world.method_8501(pos, block.method_9564());
        return pos;
    }

    class_2680 at(class_2338 pos) { return world.method_8320(pos); }

    <T extends Comparable<T>> T get(class_2338 pos, class_2769<T> property) { return at(pos).method_11654(property); }

    /** The player holds count of item (nothing when null) and uses it on the top face of pos. */
    class_1269 use(class_1792 item, int count, class_2338 pos) {
        player.method_6122(class_1268.field_5808, item == null ? class_1799.field_8037 : new class_1799(item, count));
        return player.useOnBlock(class_1268.field_5808, pos, class_2350.field_11036);
    }

    class_1799 hand() { return player.method_6047(); }

    /** Random ticks at pos until done says so, at most max; the number given. */
    int tickUntil(class_2338 pos, int max, BooleanSupplier done) {
        int n = 0;
        // done is checked before each tick, so it returns 0 if done already holds and max if done
        // never holds.
        while (n < max && !done.getAsBoolean()) { world.randomTick(pos); n++; }
        return n;
    }

    /** Whether random ticks at pos bring property to value within max. */
    boolean tickTo(class_2338 pos, class_2769<Integer> property, int value, int max) {
        // A value first reached on the last allowed tick counts as missed, because the loop stops
        // at max without checking again.
        return tickUntil(pos, max, () -> get(pos, property) == value) < max;
    }

    void ticks(class_2338 pos, int n) { for (int i = 0; i < n; i++) world.randomTick(pos); }

    int dropped(class_1792 item) {
        // Sums stack counts, so several entities of one item add up.
        return world.getEntities().stream().filter(e -> e instanceof class_1542 i && i.getStack().method_31574(item))
                .mapToInt(e -> ((class_1542) e).getStack().method_7947()).sum();
    }

    static final class_5321<class_1959> DESERT = class_1972.DESERT, SNOWY = class_1972.SNOWY_PLAINS;
}
