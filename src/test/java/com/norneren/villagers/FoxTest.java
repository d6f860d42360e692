/*
 * Runs foxes against the mod's berry-eating goal. Each test makes its own world, places one bush
 * at BUSH and a fox at (0.5, 1, 0.5), and ticks. It then reads the bush state, the fox's x,
 * dropped items and sounds. Ripe blueberry (age 5) and wolfberry (stage 2) bushes get harvested; a
 * sleeping fox, an unripe bush or one game rule switched off leave the bush as it was.
 */
package com.norneren.villagers;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.norneren.block.BlueBerryBlock;
import com.norneren.block.ModBlocks;
import com.norneren.block.WolfberryBlock;
import com.norneren.entity.EatBlueberryGoal;
import com.norneren.item.ModItems;

import net.minecraft.*;
import standin.Boot;

/** Issue 9, job 4: foxes eat ripe berries. */
class FoxTest {
    /**
     * Five blocks along x from the fox, one level below it.
     */
    static final class_2338 BUSH = new class_2338(5, 0, 0);

    @BeforeAll
    static void boot() { Boot.start(); }

    /**
     * The bush goes in before the fox joins the world, so it is there from the first tick.
     */
    static class_4019 foxBy(class_3218 world, class_2680 bush) {
        world.method_8501(BUSH, bush);
        class_4019 fox = class_1299.field_17943.create(world);
        fox.setPosition(0.5, 1, 0.5);
        world.method_8649(fox);
        return fox;
    }

    static long berries(class_3218 world) { return berries(world, ModItems.BLUEBERRY); }

    static long berries(class_3218 world, class_1792 berry) {
        // Sums stack sizes, so one entity of 3 and three entities of 1 both count as 3.
        return world.getEntities().stream().filter(e -> e instanceof class_1542 i && i.getStack().method_31574(berry))
                .mapToLong(e -> ((class_1542) e).getStack().method_7947()).sum();
    }

    static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    @Test
    void aFoxWalksToARipeBlueberryBushWaitsAndHarvestsIt() {
        class_3218 world = new class_3218(5);
        class_4019 fox = foxBy(world, ModBlocks.BLUEBERRY.method_9564().method_11657(BlueBerryBlock.AGE, 5));
        assertTrue(fox.getGoalSelector().getGoals().stream().anyMatch(g -> g.priority() == 10 && g.goal() instanceof EatBlueberryGoal));
        // After 20 ticks the fox must be near while the bush is still at age 5; only 40 more ticks
        // take it to 2, dropping 1 to 3 berries.
        tick(world, 20);
        assertTrue(fox.method_5649(5.5, 1, 0.5) <= 4, "the fox reached the bush");
        assertEquals(5, world.method_8320(BUSH).method_11654(BlueBerryBlock.AGE), "it waits before eating");
        tick(world, 40);
        assertEquals(2, world.method_8320(BUSH).method_11654(BlueBerryBlock.AGE));
        long berries = berries(world);
        assertTrue(berries >= 1 && berries <= 3);
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_17617));
    }

    @Test
    void aFoxHarvestsARipeWolfberryBushBackToStageZero() {
        class_3218 world = new class_3218(6);
        foxBy(world, ModBlocks.WOLFBERRY.method_9564().method_11657(WolfberryBlock.STAGE, 2));
        tick(world, 60);
        assertEquals(0, world.method_8320(BUSH).method_11654(WolfberryBlock.STAGE));
        assertTrue(berries(world, ModItems.WOLFBERRY) >= 1);
    }

    @Test
    void aSleepingFoxDoesNotStart() {
        class_3218 world = new class_3218(7);
        class_4019 fox = foxBy(world, ModBlocks.BLUEBERRY.method_9564().method_11657(BlueBerryBlock.AGE, 5));
        // A sleeping fox must keep x at exactly 0.5 and the bush at age 5 for 60 ticks.
        fox.setSleeping(true);
        tick(world, 60);
        assertEquals(0.5, fox.method_23317());
        assertEquals(5, world.method_8320(BUSH).method_11654(BlueBerryBlock.AGE));
    }

    @Test
    void anUnripeBushIsNoTarget() {
        class_3218 world = new class_3218(8);
        // Age 4 is one short of ripe; assertSame needs the very state object placed to remain.
        class_2680 bush = ModBlocks.BLUEBERRY.method_9564().method_11657(BlueBerryBlock.AGE, 4);
        class_4019 fox = foxBy(world, bush);
        tick(world, 60);
        assertEquals(0.5, fox.method_23317());
        assertSame(bush, world.method_8320(BUSH));
    }

    @Test
    void withMobGriefingOffTheBushStaysAsItWas() {
        class_3218 world = new class_3218(9);
        // With this rule off the fox still walks to the bush, but the bush stays the same object
        // and nothing drops.
        world.method_8450().set(class_1928.field_19388, false);
        class_2680 ripe = ModBlocks.BLUEBERRY.method_9564().method_11657(BlueBerryBlock.AGE, 5);
        class_4019 fox = foxBy(world, ripe);
        tick(world, 100);
        assertTrue(fox.method_5649(5.5, 1, 0.5) <= 4);
        assertSame(ripe, world.method_8320(BUSH));
        assertEquals(0, berries(world));
    }
}
