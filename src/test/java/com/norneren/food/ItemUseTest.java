/*
 * Tests item actions other than eating: the chili pepper spray, aloe leaves applied to mobs, and
 * the mod's brewing recipes. sprayer puts a player at the origin with a given pitch and the spray
 * in the main hand. potion looks up the mod's potions by id, and brewed runs one brewing step on a
 * bottle of a given potion.
 */
package com.norneren.food;

import static com.norneren.food.EatingTest.player;
import static com.norneren.food.EffectsTest.spawn;
import static com.norneren.food.EffectsTest.tick;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.norneren.effect.ModEffects;
import com.norneren.item.*;

import net.minecraft.*;
import standin.Boot;

class ItemUseTest {
    static class_3222 sprayer(class_3218 w, float pitch) {
        class_3222 p = player(w);
        p.setPosition(0.5, 64, 0.5);
        // The two tests use 90 and -90; the first hits the stone at y 63 and the second misses.
        p.pitch = pitch;
        p.method_6122(class_1268.field_5808, new class_1799(ModItems.CHILI_PEPPER_SPRAY));
        return p;
    }

    @Test
    void sprayLeavesASpicyCloudWhereItHitsAndTheLastUseGivesABottleBack() {
        class_3218 w = new class_3218(16);
        // The stone under the player gives the spray something to hit, and the cloud then sits at
        // y 64, on top of it.
        w.method_8501(new class_2338(0, 63, 0), class_2246.STONE.method_9564());
        class_3222 p = sprayer(w, 90);
        class_1314 zombie = spawn(w, class_1299.ZOMBIE, 1.5, 0.5);
        p.useItem(class_1268.field_5808);
        class_1295 cloud = (class_1295) w.getEntities().stream().filter(e -> e instanceof class_1295).findFirst().orElseThrow();
        assertEquals(64, cloud.method_23318(), 0.1);
        // One use costs one point of damage.
        assertEquals(1, p.method_6047().method_7919());
        tick(w, 1);
        // The cloud needs one tick before the zombie gets SPICY and field_5919.
        assertTrue(zombie.method_6059(ModEffects.SPICY) && zombie.method_6059(class_1294.field_5919));

        // At damage 19 the next use empties the hand and leaves one field_8469 in the inventory.
        p.method_6047().method_57379(class_1799.DAMAGE, 19);
        p.useItem(class_1268.field_5808);
        assertTrue(p.method_6047().method_7960());
        assertEquals(1, p.method_31548().count(class_1802.field_8469));
    }

    @Test
    void sprayThatMissesDoesNothing() {
        class_3218 w = new class_3218(17);
        class_3222 p = sprayer(w, -90);
        p.useItem(class_1268.field_5808);
        // A miss spawns no entity, costs no damage and plays no sound.
        assertEquals(List.of(p), w.getEntities());
        assertEquals(0, p.method_6047().method_7919());
        assertTrue(w.sounds.isEmpty());
    }

    @Test
    void sneakingPlayerAppliesTheAloeLeafToAnotherEntity() {
        class_3218 w = new class_3218(18);
        class_3222 p = player(w);
        p.method_6122(class_1268.field_5808, new class_1799(ModItems.ALOES_LEAVES, 64));
        class_1314 standing = spawn(w, class_1299.ZOMBIE, 1, 0);
        // Without sneaking, the use returns field_5811 and takes no leaf.
        assertEquals(class_1269.field_5811, p.useOnEntity(class_1268.field_5808, standing));
        p.setSneaking(true);
        int poisoned = 0;
        for (int i = 0; i < 20; i++) {
            class_1314 zombie = spawn(w, class_1299.ZOMBIE, 1, 0);
            p.useOnEntity(class_1268.field_5808, zombie);
            assertTrue(zombie.method_6059(class_1294.field_5918));
            // Poison is random per use; bounds of 4 to 16 out of 20 leave room for chance.
            if (zombie.method_6059(class_1294.field_5899)) poisoned++;
        }
        assertTrue(poisoned > 3 && poisoned < 17, "poisoned " + poisoned);
        // Twenty sneaking uses took 20 of the 64 leaves, and in creative a further use takes none.
        assertEquals(44, p.method_6047().method_7947());
        p.setCreative(true);
        p.useOnEntity(class_1268.field_5808, standing);
        assertEquals(44, p.method_6047().method_7947());
    }

    @Test
    void potionsAreRegisteredAndBrewedFromTheirBaseThenUpgraded() {
        for (String name : List.of("corruption", "health_bonus", "wither")) {
            // Each base potion upgrades to its long_ form with field_8725 and to its strong_ form
            // with field_8601.
            assertSame(potion("long_" + name), brewed(class_1802.field_8725, potion(name)));
            assertSame(potion("strong_" + name), brewed(class_1802.field_8601, potion(name)));
        }
        assertSame(potion("corruption"), brewed(Ingredients.DECAY_ESSENCE, class_1847.field_8999));
        assertSame(potion("health_bonus"), brewed(ModItems.GINSENG, class_1847.field_8963));
        assertSame(potion("wither"), brewed(class_1802.field_17515, class_1847.field_8999));
        // Ginseng has no recipe from field_8999, so the bottle comes back unchanged.
        assertSame(class_1847.field_8999, brewed(ModItems.GINSENG, class_1847.field_8999));
    }

    static class_6880<class_1842> potion(String name) {
        // Wraps the registry value found under food-in-wild:name into an entry.
        return class_7923.field_41179.method_47983(class_7923.field_41179.method_10223(class_2960.method_60654("food-in-wild:" + name)));
    }

    /** What the server's brewing makes of a potion bottle of the input with the ingredient. */
    static class_6880<class_1842> brewed(class_1935 ingredient, class_6880<class_1842> input) {
        class_1799 bottle = class_1844.method_57400(class_1802.field_8574, input);
        // Reads the potion from the crafted stack's field_49651 component; orElseThrow fails the
        // test if that stack has no potion.
        return Boot.start().brewingRecipes.craft(new class_1799(ingredient), bottle).method_57824(class_9334.field_49651).potion().orElseThrow();
    }
}
