package com.norneren.kitchen;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1278;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;
import standin.Boot;

/** A fresh world after the boot with one player in it, and the actions the tests drive. */
abstract class KitchenWorld {
    /**
     * Static, so the boot runs once for all tests. The world and player are new for each test
     * instance.
     */
    static final MinecraftServer SERVER = Boot.start();
    static final class_2350 UP = class_2350.field_11036;
    static final class_7225.class_7874 R = class_7225.class_7874.DEFAULT;
    static final class_2338 FAR = new class_2338(4, 64, 0);
    /**
     * A fresh world per test, so entities and blocks never carry over between tests.
     */
    final class_3218 world = new class_3218(1);
    final class_3222 player = class_1299.PLAYER.create(world);

    KitchenWorld() { world.method_8649(player); }

    static class_1799 stack(class_1935 item, int count) { return new class_1799(item, count); }

    /** The player uses the stack, put in the main hand, on the top face of pos. */
    class_1269 use(class_1799 stack, class_2338 pos) {
        player.method_6122(class_1268.field_5808, stack);
        return player.useOnBlock(class_1268.field_5808, pos, UP);
    }

    class_1799 hand() { return player.method_6047(); }

    /** A hopper-like insert from the side. */
    static void insert(class_1278 inventory, class_1792 item, int count, class_2350 side) { class_1278.insert(inventory, stack(item, count), side); }

    /** Puts the block of be at pos, whose new block entity reads what be saves, as after a reload. */
    @SuppressWarnings("unchecked")
    <T extends class_2586> T copy(T be, class_2338 pos) {
        // The block state goes first, so a block entity exists at pos to read into.
        world.method_8501(pos, be.method_11010());
        // Round-trips through what be saves, so only saved fields survive into the copy.
        world.method_8321(pos).read(be.method_38244(R), R);
        return (T) world.method_8321(pos);
    }

    void tick(int ticks) { for (int i = 0; i < ticks; i++) world.tick(); }

    /** The item entities in the world holding the item. */
    List<class_1542> dropped(class_1792 item) {
        // Counts item entities, not items: one entity holding a stack of 3 counts as 1.
        return world.getEntities().stream().filter(e -> e instanceof class_1542 i && i.getStack().method_31574(item)).map(e -> (class_1542) e).toList();
    }
}
