/*
 * Tests eating and drinking the mod's food through shared helpers that the other test classes also
 * import. player spawns a player at food level 10 in a given world, and eat puts a stack in the
 * off hand, uses it and returns what is left there. hunger sets food and saturation to known
 * values before a meal, so the gains can be asserted exactly.
 */
package com.norneren.food;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.norneren.effect.ModEffects;
import com.norneren.item.*;
import com.norneren.item.nbt.BarbecueComponent;

import net.minecraft.*;
import standin.Boot;

class EatingTest {
    /** A hungry player (food level 10) in the world. */
    static class_3222 player(class_1937 world) {
        Boot.start();
        class_3222 p = class_1299.PLAYER.create(world);
        world.method_8649(p);
        p.method_7344().setFoodLevel(10);
        return p;
    }

    /** Eats or drinks from the off hand, so that what it hands back goes to the main slots. */
    static class_1799 eat(class_3222 p, class_1799 stack) {
        p.method_6122(class_1268.field_5810, stack);
        p.useItem(class_1268.field_5810);
        // The returned stack is the off-hand remainder: one left from a stack of two means exactly
        // one was used.
        return p.method_5998(class_1268.field_5810);
    }

    static class_1799 eat(class_3222 p, class_1935 item) { return eat(p, new class_1799(item)); }

    static void hunger(class_3222 p, int food, float saturation) {
        p.method_7344().setFoodLevel(food);
        p.method_7344().setSaturationLevel(saturation);
    }

    @Test
    void foodAndDrinksFeedGiveTheirEffectsAndHandBackTheirContainer() {
        class_3222 p = player(new class_3218(1));
        class_1702 h = p.method_7344();
        // Starting from food 10 and saturation 0, one cheese gives 1 food and 2 saturation.
        hunger(p, 10, 0);
        eat(p, Ingredients.CHEESE);
        assertEquals(11, h.method_7586());
        assertEquals(2f, h.getSaturationLevel(), 1e-5);

        // Two teas leave one in the off hand, so the container handed back shows up as a single
        // field_8469 in the inventory.
        assertEquals(1, eat(p, new class_1799(ModItems.WOLFBERRY_TEA, 2)).method_7947());
        assertTrue(p.method_6059(class_1294.field_5910) && p.method_6059(class_1294.field_5917));
        assertEquals(1, p.method_31548().count(class_1802.field_8469));
        eat(p, ModItems.FISH_SOUP);
        assertTrue(p.method_6059(class_1294.field_5900));
        assertEquals(1, p.method_31548().count(class_1802.field_8428));

        // In creative the stew is not used up and no second field_8428 appears.
        p.setCreative(true);
        assertEquals(1, eat(p, Stews.CACTUS_STEW).method_7947());
        assertEquals(1, p.method_31548().count(class_1802.field_8428));
        p.setCreative(false);

        // Purified water takes 40 ticks to drink and adds a second field_8469 to the one from the
        // tea.
        assertEquals(1, eat(p, new class_1799(BottledItem.PURIFIED_WATER_BOTTLE, 2)).method_7947());
        assertEquals(40, p.lastUseTicks);
        assertEquals(2, p.method_31548().count(class_1802.field_8469));
    }

    @Test
    void herbsRemoveOnlyTheirOwnEffectAndOnlyOnTheServer() {
        class_3222 p = player(new class_3218(2));
        // field_5899 is added first to check that the rose herbs leave it alone, while the later
        // one removes field_5920.
        p.method_6092(new class_1293(class_1294.field_5899, 600, 0));
        eat(p, new class_1799(HerbsItem.ROSE_HERB, 2));
        assertTrue(p.method_6059(class_1294.field_5899));
        assertEquals(1, p.method_31548().count(class_1802.field_8428));
        p.method_6092(new class_1293(class_1294.field_5920, 600, 0));
        eat(p, HerbsItem.ROSE_HERB);
        assertFalse(p.method_6059(class_1294.field_5920));
        assertTrue(p.method_6059(class_1294.field_5899));
        eat(p, HerbsItem.TORCHFLOWER_HERB);
        assertTrue(p.method_6059(ModEffects.AMBASSADOR_OF_NATURE));

        // On this class_1937 built with true, the herb leaves field_5920 in place.
        class_3222 client = player(new class_1937(true, 2));
        client.method_6092(new class_1293(class_1294.field_5920, 600, 0));
        eat(client, HerbsItem.ROSE_HERB);
        assertTrue(client.method_6059(class_1294.field_5920));
    }

    @Test
    void barbecueFeedsByCookStageAndSeasoningKeepsItsComponentAndGivesAStickBack() {
        class_3222 p = player(new class_3218(3));
        class_1799 raw = new class_1799(BarbecueItems.GRILLED_UNDEAD_SKEWERS);
        // At stage 0 with all three flags set and eaten at food 15, the skewer gives 4 food and
        // lifts saturation to 19, but gives no MASTER_OF_UNDEAD.
        BarbecueItem.setComponent(raw, new BarbecueComponent(0, true, true, true));
        hunger(p, 15, 0);
        eat(p, raw);
        assertEquals(19, p.method_7344().method_7586());
        assertEquals(19f, p.method_7344().getSaturationLevel(), 1e-5);
        assertFalse(p.method_6059(ModEffects.MASTER_OF_UNDEAD));

        class_1799 cooked = new class_1799(BarbecueItems.GRILLED_UNDEAD_SKEWERS, 3);
        BarbecueItem.setComponent(cooked, new BarbecueComponent(3, false, true, false));
        // Encoding and decoding must keep the component equal; the tooltip and the meal below both
        // use the reloaded stack.
        class_1799 loaded = class_1799.fromNbt(cooked.encode());
        assertEquals(new BarbecueComponent(3, false, true, false), BarbecueItem.getComponent(loaded));
        List<String> lines = loaded.getTooltip().stream().map(t -> ((class_5250) t).key).toList();
        // With these flags the tooltip has exactly two lines, cook stage first, and that line's
        // argument is the stage, 3.
        assertEquals(List.of("tooltip.food-in-wild.barbecue_cookstage", "tooltip.food-in-wild.barbecue_chili"), lines);
        assertEquals(3, ((class_5250) loaded.getTooltip().get(0)).args[0]);

        hunger(p, 5, 0);
        // At stage 3 the meal takes food from 5 to 12 and gives MASTER_OF_UNDEAD at amplifier 1;
        // the two field_8600 are the stick from the raw skewer plus this one.
        assertEquals(2, eat(p, loaded).method_7947());
        assertEquals(12, p.method_7344().method_7586());
        assertEquals(1, p.method_6112(ModEffects.MASTER_OF_UNDEAD).method_5578());
        assertEquals(2, p.method_31548().count(class_1802.field_8600));
    }

}
