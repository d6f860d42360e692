/*
 * Tests the player's body temperature read and written through PlayerNewAttrTracker. It checks
 * that the value survives a save and load, drifts up in a desert and down in snow over time, and
 * is pulled back by rain only while nothing covers the player. It also checks that HEATSTROKE or
 * CHILL appears past fixed thresholds unless COOL or WARMTH is active.
 */
package com.norneren.food;

import static com.norneren.food.EatingTest.player;
import static com.norneren.food.EffectsTest.tick;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.norneren.effect.ModEffects;
import com.norneren.entity.PlayerNewAttrTracker;

import net.minecraft.*;

class BodyTemperatureTest {
    static float temp(class_3222 p) { return ((PlayerNewAttrTracker) p).getBodyTemp(); }

    static class_3222 at(class_3218 w, float bodyTemp) {
        class_3222 p = player(w);
        // Every player stands on the same spot, so the stone placed later at (0, 70, 0) covers
        // them.
        p.setPosition(0.5, 64, 0.5);
        ((PlayerNewAttrTracker) p).setBodyTemp(bodyTemp);
        return p;
    }

    @Test
    void bodyTemperatureIsSavedMovedByBiomesAndPulledBackByRain() {
        class_3218 w = new class_3218(11);
        class_3222 p = at(w, 310.25f);
        class_3222 loaded = player(w);
        // A fresh player starts at 310.5, so the 310.25 read afterwards can only come from the
        // NBT.
        assertEquals(310.5f, temp(loaded));
        loaded.readNbt(p.writeNbt(new class_2487()));
        assertEquals(310.25f, temp(loaded));

        class_3218 desert = new class_3218(12), snow = new class_3218(13);
        desert.defaultBiome = class_1972.DESERT;
        snow.defaultBiome = class_1972.SNOWY_PLAINS;
        snow.lightLevel = 0;
        class_3222 hot = at(desert, 310.5f), cold = at(snow, 310.5f);
        tick(desert, 6000);
        tick(snow, 6000);
        assertTrue(temp(hot) > 310.6f, "desert: " + temp(hot));
        assertTrue(temp(cold) < 310.45f, "snow: " + temp(cold));

        class_3218 rain = new class_3218(14);
        rain.setRaining(true);
        class_3222 wet = at(rain, 314.5f);
        tick(rain, 1);
        // One rainy tick takes 2 off 314.5; the resulting 312.5 is still high enough for
        // heatstroke.
        assertEquals(312.5f, temp(wet));
        assertTrue(wet.method_6059(ModEffects.HEATSTROKE));
        rain.method_8501(new class_2338(0, 70, 0), class_2246.STONE.method_9564());
        tick(rain, 1);
        // Under the stone the value stays at 312.5, so a covered player gets no pull from the
        // rain.
        assertEquals(312.5f, temp(wet));
    }

    @Test
    void pastTheThresholdsPlayersGetHeatstrokeOrChillUnlessProtected() {
        class_3218 w = new class_3218(15);
        // 311.5 gives no heatstroke but 311.6 does; 309.5 gives no chill but 309.4 does, so the
        // bounds themselves are excluded.
        assertEffect(w, 311.5f, null, ModEffects.HEATSTROKE, false);
        assertEffect(w, 311.6f, null, ModEffects.HEATSTROKE, true);
        assertEffect(w, 311.6f, ModEffects.COOL, ModEffects.HEATSTROKE, false);
        assertEffect(w, 309.5f, null, ModEffects.CHILL, false);
        assertEffect(w, 309.4f, null, ModEffects.CHILL, true);
        assertEffect(w, 309.4f, ModEffects.WARMTH, ModEffects.CHILL, false);
    }

    static void assertEffect(class_3218 w, float bodyTemp, class_6880<class_1291> protection, class_6880<class_1291> effect, boolean expected) {
        class_3222 p = at(w, bodyTemp);
        if (protection != null) p.method_6092(new class_1293(protection, 100, 0));
        // One player tick, not a world tick, is enough for the effect to be applied or withheld.
        p.method_5773();
        assertEquals(expected, p.method_6059(effect), bodyTemp + " with " + protection);
    }
}
