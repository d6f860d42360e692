package com.norneren.bowls;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import standin.Boot;

/** A fresh world with stone at FLOOR and a player beside it, facing east. */
abstract class PlayerAtBlock {
    /**
     * ABOVE sits directly over FLOOR, and it is where bowls and piles end up.
     */
    static final class_2338 FLOOR = new class_2338(0, 64, 0), ABOVE = FLOOR.method_10084();
    final class_3218 world;
    final class_3222 player;

    PlayerAtBlock() {
        // The boot has to run before the world and the player are built.
        Boot.start();
        world = new class_3218(7);
        world.method_8501(FLOOR, class_2246.STONE.method_9564());
        player = class_1299.PLAYER.create(world);
        // x 0.5 centres the player on FLOOR's column, two blocks away in z, standing at FLOOR's
        // top height.
        player.setPosition(0.5, 65, 2.5);
        player.yaw = 270;
        world.method_8649(player);
    }

    /** The player holds the stack in the main hand and uses it on a face of the block at pos. */
    class_1269 use(class_1799 stack, class_2338 pos, class_2350 side) {
        // This replaces whatever was held before, so each use sees only this stack.
        player.method_6122(class_1268.field_5808, stack);
        return player.useOnBlock(class_1268.field_5808, pos, side);
    }

    class_1269 use(class_1792 item, class_2338 pos) { return use(new class_1799(item), pos, class_2350.field_11036); }

    /** The items lying in the world. */
    List<class_1792> dropped() {
        // This covers only item entities, in world order, mapped to their items.
        return world.getEntities().stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).getStack().method_7909()).toList();
    }
}
