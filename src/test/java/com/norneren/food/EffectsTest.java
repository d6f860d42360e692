/*
 * Tests the mod's status effects, either by eating items or by adding effects directly, then
 * advancing the world a known number of ticks with tick. spawn places a mob at height 64 at a
 * given x and z. Assertions compare exact health, max health, saturation and block states after
 * those counts. The last test counts how often each effect's method_5552 returns true per
 * amplifier over 1200 durations.
 */
package com.norneren.food;

import static com.norneren.food.EatingTest.eat;
import static com.norneren.food.EatingTest.player;
import static com.norneren.effect.ModEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import com.norneren.item.*;

import net.minecraft.*;

class EffectsTest {
    static void tick(class_3218 world, int ticks) {
        // Effects act only on world ticks, so every expected value depends on these exact counts.
        for (int i = 0; i < ticks; i++) world.tick();
    }

    static <T extends class_1309> T spawn(class_3218 world, class_1299<T> type, double x, double z) {
        T entity = type.create(world);
        entity.setPosition(x, 64, z);
        world.method_8649(entity);
        return entity;
    }

    @Test
    void healthBonusRaisesMaxHealthAndHealsOnceCorruptionCapsItUntilItEnds() {
        class_3218 w = new class_3218(4);
        class_3222 p = player(w), q = player(w), r = player(w);
        // p and r get separate meals: the soup lifts p's max health to 24, and the tea heals r to
        // 28 after one tick.
        eat(p, ModItems.CHICKEN_SOUP);
        eat(r, ModItems.GINSENG_TEA);
        assertEquals(24f, p.method_6063());
        tick(w, 1);
        assertEquals(24f, p.method_6032());
        assertEquals(28f, r.method_6032());
        // From 20, another tea and one tick bring p to 28, yet a later set to 25 holds through
        // five ticks, so the bonus heals once rather than every tick.
        p.method_6033(20);
        eat(p, ModItems.GINSENG_TEA);
        tick(w, 1);
        assertEquals(28f, p.method_6032());
        p.method_6033(25);
        tick(w, 5);
        assertEquals(25f, p.method_6032());

        eat(q, Ingredients.DECAY_ESSENCE);
        tick(w, 1);
        // Corruption from decay essence cuts max health to a third, 20 / 3, and health with it;
        // after 600 ticks the effect is gone and max health is back to 20.
        assertEquals(20f / 3, q.method_6063(), 1e-4);
        assertEquals(20f / 3, q.method_6032(), 1e-4);
        tick(w, 600);
        assertFalse(q.method_6059(CORRUPTION));
        assertEquals(20f, q.method_6063());
    }

    @Test
    void spicyHurtsEvery20TicksChillHoldsPowderSnowHeatstrokeSickensAndHurts() {
        class_3218 w = new class_3218(5);
        class_3222 p = player(w);
        eat(p, Ingredients.CHILI_PEPPER);
        tick(w, 199);
        // Ten hits of 0.001 within 199 ticks, one every 20 ticks.
        assertEquals(20f - 10 * 0.001f, p.method_6032(), 1e-5);

        // A 5-tick CHILL keeps the player in powder snow for 4 ticks, and on the fifth tick both
        // end.
        p.method_6092(new class_1293(CHILL, 5, 0));
        tick(w, 4);
        assertTrue(p.isInPowderSnow());
        tick(w, 1);
        assertFalse(p.isInPowderSnow() || p.method_6059(CHILL));

        // Heatstroke for 3000 ticks adds field_5916 after one tick and costs at least 2 health
        // over the remaining 2999.
        p.method_6092(new class_1293(HEATSTROKE, 3000, 0));
        tick(w, 1);
        assertTrue(p.method_6059(class_1294.field_5916));
        float before = p.method_6032();
        tick(w, 2999);
        assertTrue(p.method_6032() <= before - 2);
    }

    @Test
    void appetiteBoostTradesHungerForHealth() {
        class_3218 w = new class_3218(6);
        class_3222 p = player(w);
        eat(p, ModItems.SPICY_CABBAGE);
        p.method_6033(15);
        float saturation = p.method_7344().getSaturationLevel();
        // At amplifier 0 APPETITE_BOOST runs every 20 ticks, so one run turns 1 saturation into 1
        // health, 15 to 16.
        tick(w, 20);
        assertEquals(16f, p.method_6032());
        assertEquals(saturation - 1, p.method_7344().getSaturationLevel(), 1e-5);
    }

    @Test
    void ambassadorGrowsThePlantUnderfootAndFriendOfAnimalsHelpsTheNearestAnimal() {
        class_3218 w = new class_3218(7);
        class_3222 p = player(w);
        // The player stands one block above the field_10394 at (0, 64, 0), which
        // AMBASSADOR_OF_NATURE moves from STAGE 0 to 1 in one tick.
        p.setPosition(0.5, 65, 0.5);
        class_2338 below = new class_2338(0, 64, 0);
        w.method_8501(below, class_2246.field_10394.method_9564());
        // The pigs are about 5.5 and 13.5 blocks away along x, and only the nearer one gets
        // field_5924.
        class_1429 near = spawn(w, class_1299.PIG, 6, 0), far = spawn(w, class_1299.PIG, 14, 0);
        eat(p, HerbsItem.TORCHFLOWER_HERB);
        eat(p, HerbsItem.CHERRY_HERB);
        tick(w, 1);
        assertEquals(1, w.method_8320(below).method_11654(class_2473.STAGE));
        assertTrue(near.method_6059(class_1294.field_5924));
        assertFalse(far.method_6059(class_1294.field_5924));
    }

    @Test
    void masterOfUndeadDividesUndeadHitsAndWarmthStopsFreezing() {
        class_3218 w = new class_3218(8);
        class_3222 p = player(w);
        p.method_6092(new class_1293(MASTER_OF_UNDEAD, 100, 2));
        spawn(w, class_1299.ZOMBIE, 1, 0).attack(p);
        // At amplifier 2 the zombie hit costs 0.25, while freezing costs a full 1, undivided.
        assertEquals(19.75f, p.method_6032());
        p.freezeInPowderSnow();
        assertEquals(18.75f, p.method_6032());
        eat(p, ModItems.PICKLED_GINGER);
        // After pickled ginger the same freeze does no damage.
        p.freezeInPowderSnow();
        assertEquals(18.75f, p.method_6032());
    }

    @Test
    void masterOfUndeadLeavesOtherDamageAloneAndCorruptionStopsAtFour() {
        class_3218 w = new class_3218(9);
        class_3222 p = player(w);
        p.method_6092(new class_1293(MASTER_OF_UNDEAD, 100, 1));
        spawn(w, class_1299.PIG, 1, 0).attack(p);
        p.method_5643(w.method_48963().method_48830(), 1);
        // At amplifier 1 the pig hit and the 1-point damage together cost 2, undivided, while the
        // skeleton hit after them costs only 0.5.
        assertEquals(18f, p.method_6032());
        spawn(w, class_1299.SKELETON, 1, 0).attack(p);
        assertEquals(17.5f, p.method_6032());

        p.method_6092(new class_1293(CORRUPTION, 100, 7));
        tick(w, 1);
        // Even at amplifier 7, max health does not fall below 4.
        assertEquals(4f, p.method_6063());
    }

    @Test
    void effectsTickAtTheirIntervalForEachAmplifier() {
        // Each array gives the expected interval in ticks for amplifiers 0 to 3; for example, 30
        // for ambassador at amplifier 1 means 1200 / 30 = 40 runs.
        Map.of(AMBASSADOR_OF_NATURE, new int[]{60, 30, 20, 20}, FRIEND_OF_ANIMALS, new int[]{60, 30, 20, 20},
                APPETITE_BOOST, new int[]{20, 10, 6, 6}, SPICY, new int[]{20, 20, 20, 20}, CHILL, new int[]{1, 1, 1, 1},
                CORRUPTION, new int[]{1, 1, 1, 1}, HEALTH_BONUS, new int[]{1, 1, 1, 1}, HEATSTROKE, new int[]{1, 1, 1, 1}
        ).forEach((effect, expected) -> {
            for (int amplifier = 0; amplifier < 4; amplifier++) {
                int runs = 0;
                // Only the number of true results is checked, not which durations they fall on.
                for (int duration = 1; duration <= 1200; duration++) if (effect.comp_349().method_5552(duration, amplifier)) runs++;
                assertEquals(1200 / expected[amplifier], runs, effect + " at " + amplifier);
            }
        });
    }
}
