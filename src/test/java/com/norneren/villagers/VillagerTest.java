/*
 * Tests the mod's villager additions in ticking worlds. A herbal tank gives one nearby adult the
 * herbalist profession, with trades growing two per level, a random second offer and a hero gift
 * from a fixed pool. Mint candy on a baby villager spends one candy, drops an item, plays a sound
 * and starts a per-player 24000-tick cooldown. Adults and other mobs ignore the candy, and babies
 * follow a player holding it.
 */
package com.norneren.villagers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.norneren.block.ModBlocks;
import com.norneren.entity.VillagerBabyTemptGoal;
import com.norneren.item.HerbsItem;
import com.norneren.item.ModItems;
import com.norneren.villager.ModVillagers;

import net.minecraft.*;
import standin.Boot;

/** Issue 9, jobs 1 to 3: the herbalist, mint candy for a baby villager, babies following mint candy. */
class VillagerTest {
    @BeforeAll
    static void boot() { Boot.start(); }

    /**
     * Every entity stands at y 1, z 0.5, so only x differs; the cast lets setBaby work for any
     * type passed in.
     */
    static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type, double x, boolean baby) {
        T entity = type.create(world);
        entity.setPosition(x, 1, 0.5);
        if (baby) ((class_1309) entity).setBaby(true);
        world.method_8649(entity);
        return entity;
    }

    /**
     * The player is not added to the world: the use tests call useOnEntity directly, and the
     * follow test adds it itself.
     */
    static class_3222 player(class_3218 world, int candies) {
        class_3222 player = class_1299.PLAYER.create(world);
        player.setPosition(0.5, 1, 0.5);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.MINT_CANDY, candies));
        return player;
    }

    /**
     * Counts item entities, not stack sizes as FoxTest's berry count does.
     */
    static long drops(class_3218 world, class_1792 item) {
        return world.getEntities().stream().filter(e -> e instanceof class_1542 i && i.getStack().method_31574(item)).count();
    }

    @Test
    void anAdultTakesTheHerbalTankAsJobSiteAndTradesAndGivesHerbsToTheHero() {
        class_3218 world = new class_3218(9);
        world.method_8501(new class_2338(3, 0, 0), ModBlocks.HERBAL_TANK.method_9564());
        class_1646 villager = spawn(world, class_1299.VILLAGER, 0.5, false);
        class_1646 second = spawn(world, class_1299.VILLAGER, 5.5, false);
        // One tick must give the tank to exactly one of the two villagers.
        world.tick();
        assertSame(ModVillagers.HERBALIST, villager.getProfession());
        assertNull(second.getProfession(), "the tank has one ticket");
        // Level one has 2 offers; two level-ups make 6, two per level, so index 4 is the first
        // offer of the third level.
        assertEquals(2, villager.offers.size());
        assertEquals(new class_9306(class_1802.field_8428, 24), villager.offers.get(0).firstBuyItem());
        villager.levelUp();
        villager.levelUp();
        assertEquals(6, villager.offers.size());
        assertTrue(villager.offers.get(4).sellItem().method_31574(HerbsItem.PITCHER_HERB));
        assertEquals(8, villager.offers.get(4).maxUses());

        Set<class_1792> picked = new HashSet<>();
        // Each setProfession call should roll the second offer again; if both items were equally
        // likely, 30 rolls would miss one with odds of 2 in 2^30.
        for (int i = 0; i < 30; i++) {
            second.setProfession(ModVillagers.HERBALIST);
            picked.add(second.offers.get(1).sellItem().method_7909());
        }
        assertEquals(Set.of(HerbsItem.DANDELION_HERB, class_1802.field_8687), picked, "one of two offers, at random");

        List<class_1542> gift = villager.giveGiftToHero();
        assertEquals(1, gift.size());
        assertTrue(Set.of(HerbsItem.ROSE_HERB, HerbsItem.PITCHER_HERB, HerbsItem.DANDELION_HERB, HerbsItem.TORCHFLOWER_HERB, HerbsItem.CHERRY_HERB,
                HerbsItem.BRIGHT_HERB, ModItems.GINSENG, ModItems.MINT).contains(gift.get(0).getStack().method_7909()));
    }

    @Test
    void mintCandyOnABabyVillagerGivesAGiftAndStartsACooldown() {
        class_3218 world = new class_3218(1);
        class_1646 baby = spawn(world, class_1299.VILLAGER, 2.5, true);
        class_3222 player = player(world, 3);
        // The first use succeeds and spends a candy, 3 to 2; an immediate second use is refused
        // and spends none.
        assertEquals(class_1269.field_5812, player.useOnEntity(class_1268.field_5808, baby));
        assertEquals(2, player.method_6047().method_7947());
        assertEquals(1, drops(world, class_1802.field_8880));
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_19152));
        assertEquals(class_1269.field_5811, player.useOnEntity(class_1268.field_5808, baby));
        assertEquals(2, player.method_6047().method_7947());

        // A creative player still succeeds on the same baby, so the cooldown is per player, and
        // its count stays 3.
        class_3222 creative = player(world, 3);
        creative.setCreative(true);
        assertEquals(class_1269.field_5812, creative.useOnEntity(class_1268.field_5808, baby), "the cooldown is per player");
        assertEquals(3, creative.method_6047().method_7947());
    }

    @Test
    void theCooldownHoldsAt23999TicksAndClearsAt24000() {
        class_3218 world = new class_3218(2);
        class_1646 baby = spawn(world, class_1299.VILLAGER, 2.5, true);
        class_3222 player = player(world, 3);
        player.useOnEntity(class_1268.field_5808, baby);
        // After 23999 ticks a use is still refused; one more tick, 24000 in all, lets it through
        // and takes the count from 2 to 1.
        for (int i = 0; i < 23999; i++) world.tick();
        assertEquals(class_1269.field_5811, player.useOnEntity(class_1268.field_5808, baby));
        world.tick();
        assertEquals(class_1269.field_5812, player.useOnEntity(class_1268.field_5808, baby));
        assertEquals(1, player.method_6047().method_7947());
    }

    @Test
    void adultVillagersAndOtherMobsAreIgnored() {
        class_3218 world = new class_3218(3);
        class_3222 player = player(world, 3);
        // An adult villager and a baby pig both refuse the candy: the count stays 3 and nothing
        // drops.
        for (class_1297 target : List.of(spawn(world, class_1299.VILLAGER, 2.5, false), spawn(world, class_1299.PIG, 2.5, true)))
            assertEquals(class_1269.field_5811, player.useOnEntity(class_1268.field_5808, target));
        assertEquals(3, player.method_6047().method_7947());
        assertEquals(0, drops(world, class_1802.field_8880));
    }

    @Test
    void babyVillagersFollowAPlayerHoldingMintCandy() {
        class_3218 world = new class_3218(4);
        class_3222 player = player(world, 1);
        world.method_8649(player);
        class_1646 baby = spawn(world, class_1299.VILLAGER, 6.5, true);
        class_1646 adult = spawn(world, class_1299.VILLAGER, 6.5, false);
        // Both villagers carry the goal at priority 10, yet after 5 ticks only the baby must have
        // moved, to below x 4.
        for (class_1646 v : List.of(baby, adult))
            assertTrue(v.getGoalSelector().getGoals().stream().anyMatch(g -> g.priority() == 10 && g.goal() instanceof VillagerBabyTemptGoal));
        for (int i = 0; i < 5; i++) world.tick();
        assertTrue(baby.method_23317() < 4, "the baby came to the player");
        assertEquals(6.5, adult.method_23317());
        // With field_8880 in hand instead and the baby back at 6.5, it must not move in 5 ticks.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8880));
        baby.setPosition(6.5, 1, 0.5);
        for (int i = 0; i < 5; i++) world.tick();
        assertEquals(6.5, baby.method_23317(), "no candy, no follow");
    }
}
