/*
 * Exercises the bottle blocks in a world made per test instance: standing bottled items on a
 * block, hanging an empty bottle on a log, swapping contents between a standing bottle and a held
 * one, and filling hung bottles with sap through random ticks. It also covers the placements that
 * must change nothing. Boot.start runs once before any test, while JUnit makes a new instance for
 * each test method, so every test starts from its own empty world. Helpers place blocks, spawn a
 * player holding a stack, and read back block states, recorded sounds and dropped item entities.
 */
package com.norneren.bottles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.norneren.block.HangingBottleBlock;
import com.norneren.block.HangingBottleBlock.HangingBottleFluids;
import com.norneren.block.ModBlocks;
import com.norneren.block.bottleblocks.GlassBottleRegister;
import com.norneren.item.BottledItem;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_9334;
import standin.Boot;

class BottlesTest {
    /**
     * The clicked faces used here. A NORTH click on a block at z 0 puts the new block at z -1, as
     * hangOnTree's returned position shows.
     */
    private static final class_2350 UP = class_2350.field_11036, NORTH = class_2350.field_11043;

    @BeforeAll
    static void boot() { Boot.start(); }

    /**
     * An instance field, so each test method gets a fresh world with no blocks, sounds or entities
     * from another test.
     */
    private final class_3218 world = new class_3218(7);

    /**
     * Each call makes a new player, adds it to the world and puts the given stack in its main hand
     * before returning it.
     */
    private class_3222 player(class_1799 held) {
        class_3222 player = class_1299.PLAYER.create(world);
        world.method_8649(player);
        player.method_6122(class_1268.field_5808, held);
        return player;
    }

    private static class_2338 pos(int x, int y, int z) { return new class_2338(x, y, z); }

    /**
     * The potion stack the tests treat as water; when a filled bottle is taken back out, its
     * contents are checked against this same potion.
     */
    private static class_1799 water() { return class_1844.method_57400(class_1802.field_8574, class_1847.field_8991); }

    private class_2248 block(class_2338 pos) { return world.method_8320(pos).method_26204(); }

    /** Uses a stack of two against the top of stone at x and hands back the stack. */
    private class_1799 useOnStone(int x, class_1799 stack, boolean creative) {
        // Stone goes in first so the click on its top has a full top face; a placed bottle
        // therefore lands at y 1.
        world.method_8501(pos(x, 0, 0), class_2246.STONE.method_9564());
        class_3222 player = player(stack);
        player.setCreative(creative);
        player.useOnBlock(class_1268.field_5808, pos(x, 0, 0), UP);
        return stack;
    }

    /** A tree of three logs (axis y) on the given ground, topped by the given block, with a bottle hung on its middle log. */
    private class_2338 hangOnTree(int x, class_2248 ground, class_2248 log, class_2248 top) {
        world.method_8501(pos(x, 0, 0), ground.method_9564());
        // Three upright logs at y 1 to 3, with the top block at y 4, so a bottle hung on the
        // middle log at y 2 has a log above it and below it.
        for (int y = 1; y <= 3; y++) world.method_8501(pos(x, y, 0), log.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11052));
        world.method_8501(pos(x, 4, 0), top.method_9564());
        // A fresh player holding one empty bottle clicks the north face of the middle log, hanging
        // the bottle at z -1, which is the position returned.
        player(new class_1799(class_1802.field_8469)).useOnBlock(class_1268.field_5808, pos(x, 2, 0), NORTH);
        return pos(x, 2, -1);
    }

    /**
     * Sap tests use 300 ticks per bottle so that a healthy tree gets many chances to fill.
     */
    private void randomTicks(class_2338 pos, int times) { for (int i = 0; i < times; i++) world.randomTick(pos); }

    private int fill(class_2338 pos) { return world.method_8320(pos).method_11654(HangingBottleBlock.FILL); }

    /**
     * Item entities come back in the order getEntities lists them; collectingSap compares them
     * against an ordered list, so it relies on that order following the break order.
     */
    private List<class_1799> drops() {
        return world.getEntities().stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).getStack()).toList();
    }

    @Test
    void placingBottles() {
        // Seven stacks of two each, paired by index with the block each one must become.
        List<class_1799> stacks = List.of(new class_1799(class_1802.field_8469, 2), new class_1799(class_1802.field_20417, 2), water().method_46651(2),
                new class_1799(BottledItem.OIL_BOTTLE, 2), new class_1799(BottledItem.VINEGAR_BOTTLE, 2),
                new class_1799(BottledItem.PURIFIED_WATER_BOTTLE, 2), new class_1799(BottledItem.MAPLE_SYRUP_BOTTLE, 2));
        List<class_2248> blocks = List.of(GlassBottleRegister.GLASS_BOTTLE_BLOCK, GlassBottleRegister.HONEY_BOTTLE_BLOCK,
                GlassBottleRegister.WATER_BOTTLE_BLOCK, GlassBottleRegister.OIL_BOTTLE_BLOCK, GlassBottleRegister.VINEGAR_BOTTLE_BLOCK,
                GlassBottleRegister.PURIFIED_WATER_BOTTLE_BLOCK, GlassBottleRegister.MAPLE_SYRUP_BOTTLE_BLOCK);
        // Each stone sits two apart on x, so every placement gets its own spot. Each survival use
        // must leave one item, put the paired block at y 1, and record the i-th sound as the
        // placement sound.
        for (int i = 0; i < stacks.size(); i++) {
            assertEquals(1, useOnStone(i * 2, stacks.get(i), false).method_7947(), stacks.get(i).toString());
            assertSame(blocks.get(i), block(pos(i * 2, 1, 0)));
            assertSame(class_3417.field_14843, world.sounds.get(i).sound());
        }
        // In creative the stack keeps both items, yet the oil bottle block is still placed.
        assertEquals(2, useOnStone(20, new class_1799(BottledItem.OIL_BOTTLE, 2), true).method_7947());
        assertSame(GlassBottleRegister.OIL_BOTTLE_BLOCK, block(pos(20, 1, 0)));

        // A potion with other contents than water() is not placeable: the space above stays empty
        // and the stack ends with its single item.
        class_1799 awkward = class_1844.method_57400(class_1802.field_8574, class_1847.field_8999);
        assertEquals(1, useOnStone(22, awkward, false).method_7947());
        assertTrue(world.method_8320(pos(22, 1, 0)).method_26215());
    }

    @Test
    void hangingAGlassBottleOnALog() {
        world.method_8501(pos(0, 0, 0), class_2246.OAK_LOG.method_9564());
        class_1799 bottles = new class_1799(class_1802.field_8469, 3);
        class_3222 player = player(bottles);
        // Clicking the log's side hangs the bottle on that side at z -1 and sets its FACING; one
        // of the three bottles is used up.
        player.useOnBlock(class_1268.field_5808, pos(0, 0, 0), NORTH);
        class_2680 hung = world.method_8320(pos(0, 0, -1));
        assertSame(ModBlocks.GLASS_BOTTLE_HANGING, hung.method_26204());
        assertSame(class_2350.field_11035, hung.method_11654(HangingBottleBlock.FACING));
        assertEquals(2, bottles.method_7947());
        // On the top of the log the bottle stands instead.
        player.useOnBlock(class_1268.field_5808, pos(0, 0, 0), UP);
        assertSame(GlassBottleRegister.GLASS_BOTTLE_BLOCK, block(pos(0, 1, 0)));
    }

    @Test
    void fillingAndEmptyingBottleBlocks() {
        // A single empty bottle is stood on stone at x 0, giving a standing empty bottle at y 1.
        useOnStone(0, new class_1799(class_1802.field_8469), false);
        class_2338 bottle = pos(0, 1, 0);
        class_3222 player = player(water());
        // Pouring water into the standing empty bottle turns it into WATER_BOTTLE_BLOCK and leaves
        // an empty bottle in the hand.
        player.useOnBlock(class_1268.field_5808, bottle, UP);
        assertSame(GlassBottleRegister.WATER_BOTTLE_BLOCK, block(bottle));
        class_1799 held = player.method_6047();
        assertTrue(held.method_31574(class_1802.field_8469), held.toString());

        // Using that empty bottle on the water bottle swaps them back: the block becomes
        // GLASS_BOTTLE_BLOCK again and the water potion turns up in the first main inventory slot.
        player.useOnBlock(class_1268.field_5808, bottle, UP);
        assertSame(GlassBottleRegister.GLASS_BOTTLE_BLOCK, block(bottle));
        class_1799 content = player.method_31548().main.get(0);
        assertTrue(content.method_31574(class_1802.field_8574) && content.method_57824(class_9334.field_49651).method_57401(class_1847.field_8991), content.toString());

        // Breaking the stone underneath also clears the standing bottle's space.
        player.breakBlock(pos(0, 0, 0));
        assertTrue(world.method_8320(bottle).method_26215());
    }

    @Test
    void collectingSap() {
        // Three trees four blocks apart: maple on dirt under maple leaves, oak on grass under oak
        // leaves, and stripped maple on dirt, which is never ticked.
        class_2338 maple = hangOnTree(0, class_2246.DIRT, ModBlocks.MAPLE_LOG, ModBlocks.MAPLE_LEAVES);
        class_2338 oak = hangOnTree(4, class_2246.GRASS_BLOCK, class_2246.OAK_LOG, class_2246.OAK_LEAVES);
        class_2338 fresh = hangOnTree(8, class_2246.DIRT, ModBlocks.STRIPPED_MAPLE_LOG, class_2246.OAK_LEAVES);
        randomTicks(maple, 300);
        randomTicks(oak, 300);
        // After 300 ticks the maple bottle is full at 2, and the fluid follows the log type:
        // MAPLE_SYRUP for maple, PURIFIED_WATER for oak.
        assertEquals(2, fill(maple));
        assertSame(HangingBottleFluids.MAPLE_SYRUP, world.method_8320(maple).method_11654(HangingBottleBlock.FLUID));
        assertSame(HangingBottleFluids.PURIFIED_WATER, world.method_8320(oak).method_11654(HangingBottleBlock.FLUID));
        class_3222 player = player(class_1799.field_8037);
        // Breaking the bottles in this order drops a maple syrup bottle, a purified water bottle,
        // and, for the unticked bottle, a plain empty bottle.
        for (class_2338 pos : List.of(maple, oak, fresh)) player.breakBlock(pos);
        List<class_1792> dropped = drops().stream().map(class_1799::method_7909).toList();
        assertEquals(List.of(BottledItem.MAPLE_SYRUP_BOTTLE, BottledItem.PURIFIED_WATER_BOTTLE, class_1802.field_8469), dropped);
    }

    @Test
    void noPlacementOntoAnOccupiedSpaceOrWithoutAFullTopBelow() {
        // Three setups that must refuse a bottle. Stone at z -1 fills the space a north click on
        // the stone at x 0 would use. Farmland at x 2 gives a top that is not full. A lone stone
        // at y 3 has only air below the space beside it.
        world.method_8501(pos(0, 0, 0), class_2246.STONE.method_9564());
        world.method_8501(pos(0, 0, -1), class_2246.STONE.method_9564());
        world.method_8501(pos(2, 0, 0), class_2246.field_10362.method_9564());
        world.method_8501(pos(4, 3, 0), class_2246.STONE.method_9564());
        // Each of four held stacks tries all three refused placements and must keep its one item.
        for (class_1799 stack : List.of(new class_1799(class_1802.field_8469), new class_1799(class_1802.field_20417), water(), new class_1799(BottledItem.VINEGAR_BOTTLE))) {
            class_3222 player = player(stack);
            player.useOnBlock(class_1268.field_5808, pos(0, 0, 0), NORTH); // into stone
            player.useOnBlock(class_1268.field_5808, pos(2, 0, 0), UP); // onto farmland
            player.useOnBlock(class_1268.field_5808, pos(4, 3, 0), NORTH); // beside stone, over air
            assertEquals(1, stack.method_7947(), stack.toString());
        }
        // Nothing changed: the stone at z -1 is still there, both target spaces are air, and no
        // sound was recorded at all.
        assertSame(class_2246.STONE, block(pos(0, 0, -1)));
        assertTrue(world.method_8320(pos(2, 1, 0)).method_26215() && world.method_8320(pos(4, 3, -1)).method_26215());
        assertTrue(world.sounds.isEmpty());
        world.method_8501(pos(6, 3, 0), class_2246.DIRT.method_9564());
        // A water stack that cannot place a bottle still acts on the dirt it was used on, turning
        // it into MUD.
        player(water()).useOnBlock(class_1268.field_5808, pos(6, 3, 0), NORTH); // water on dirt, no bottle fits
        assertSame(class_2246.MUD, block(pos(6, 3, 0)));
    }

    @Test
    void anUnhealthyTreeNeverFillsAndFillStopsAtTwo() {
        // Three trees that differ by one thing each: stone instead of leaves on top, stone as the
        // ground, and a healthy oak on dirt under leaves.
        class_2338 leafless = hangOnTree(0, class_2246.DIRT, class_2246.OAK_LOG, class_2246.STONE);
        class_2338 onStone = hangOnTree(4, class_2246.STONE, ModBlocks.MAPLE_LOG, class_2246.OAK_LEAVES);
        class_2338 healthy = hangOnTree(8, class_2246.DIRT, class_2246.OAK_LOG, class_2246.OAK_LEAVES);
        // The healthy bottle is ticked only until it reaches 2, at most 300 times, to prove it can
        // fill at all.
        for (int i = 0; i < 300 && fill(healthy) < 2; i++) world.randomTick(healthy);
        assertEquals(2, fill(healthy));
        // After 300 more ticks on all three bottles, the unhealthy ones are still at 0 and the
        // full one stays at 2, so 2 is the cap.
        for (class_2338 bottle : List.of(leafless, onStone, healthy)) randomTicks(bottle, 300);
        assertEquals(List.of(0, 0, 2), List.of(fill(leafless), fill(onStone), fill(healthy)));
    }
}
