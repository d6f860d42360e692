/*
 * Tests eating a placed salad block and the piles placed from mint candy and onion, all on the
 * PlayerAtBlock setup. Before each eating use, hungry() sets food to 10 and saturation to 0, so
 * gains can be read off exactly. Eating is an empty-hand use on ABOVE, and the tests then check
 * food, saturation, effects, sounds and the block left behind. The last test covers when a pile
 * may be placed: it needs a full top face below and a replaceable space above.
 */
package com.norneren.bowls;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.norneren.block.ModBlocks;
import com.norneren.block.blockentity.BowlBlockEntity;
import com.norneren.effect.ModEffects;
import com.norneren.item.Ingredients;
import com.norneren.item.ModItems;

import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1702;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_3417;

class SaladAndPileTest extends PlayerAtBlock {
    private class_1702 hungry() {
        class_1702 hunger = player.method_7344();
        hunger.setFoodLevel(10);
        hunger.setSaturationLevel(0);
        return hunger;
    }

    private class_1269 useEmptyHanded(net.minecraft.class_2338 pos) { return use(class_1799.field_8037, pos, class_2350.field_11036); }

    @Test
    void eatingASaladFeedsThePlayerAndLeavesAnEmptyBowl() {
        // Eating the salad raises food from 10 to 16 and saturation from 0 to 7.2. It gives an
        // effect lasting 3600 ticks and leaves a bowl block with a BowlBlockEntity.
        world.method_8501(ABOVE, ModBlocks.SEAGRASS_SALAD.method_9564());
        class_1702 hunger = hungry();
        assertEquals(class_1269.field_5812, useEmptyHanded(ABOVE));
        assertEquals(16, hunger.method_7586());
        assertEquals(7.2f, hunger.getSaturationLevel());
        assertEquals(3600, player.method_6112(class_1294.field_5923).method_5584());
        assertSame(ModBlocks.BOWL_BLOCK, world.method_8320(ABOVE).method_26204());
        assertInstanceOf(BowlBlockEntity.class, world.method_8321(ABOVE));
    }

    @Test
    void mintCandyPileIsEatenAndOnionPileGivesTheOnionBack() {
        // Even in creative, placing the candy pile on FLOOR's top takes the held count from 2 to
        // 1, and the placement sound is recorded.
        player.setCreative(true);
        class_1799 candy = new class_1799(ModItems.MINT_CANDY, 2);
        assertEquals(class_1269.field_5812, use(candy, FLOOR, class_2350.field_11036));
        assertSame(ModBlocks.MINT_CANDY_BLOCK, world.method_8320(ABOVE).method_26204());
        assertEquals(1, candy.method_7947());
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_14574));

        // Eating the pile in survival removes it, adds 1 food and 0.4 saturation, gives COOL and a
        // second effect, and records the eating sound.
        player.setCreative(false);
        class_1702 hunger = hungry();
        useEmptyHanded(ABOVE);
        assertTrue(world.method_8320(ABOVE).method_26215());
        assertEquals(11, hunger.method_7586());
        assertEquals(0.4f, hunger.getSaturationLevel(), 1e-6);
        assertTrue(player.method_6059(ModEffects.COOL) && player.method_6059(class_1294.field_5904));
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_15026));

        // Placing an onion pile uses up the only onion; an empty-hand use removes the pile and
        // returns the onion to the inventory.
        use(new class_1799(Ingredients.ONION), FLOOR, class_2350.field_11036);
        assertSame(ModBlocks.ONION_BLOCK, world.method_8320(ABOVE).method_26204());
        assertEquals(0, player.method_31548().count(Ingredients.ONION));
        useEmptyHanded(ABOVE);
        assertTrue(world.method_8320(ABOVE).method_26215());
        assertEquals(1, player.method_31548().count(Ingredients.ONION));
    }

    @Test
    void aPileNeedsAFullTopFaceBelowAndAReplaceableSpaceAbove() {
        player.setSneaking(true);
        class_1799 candy = new class_1799(ModItems.MINT_CANDY, 3);
        // Stone at ABOVE is not replaceable, so it stays.
        world.method_8501(ABOVE, class_2246.STONE.method_9564());
        use(candy, FLOOR, class_2350.field_11036);
        assertSame(class_2246.STONE, world.method_8320(ABOVE).method_26204());

        // An onion pile as the floor does not give a full top face: nothing is placed and all
        // three candies remain.
        world.method_8501(FLOOR, ModBlocks.ONION_BLOCK.method_9564());
        world.method_8501(ABOVE, class_2246.field_10124.method_9564());
        use(candy, FLOOR, class_2350.field_11036);
        assertTrue(world.method_8320(ABOVE).method_26215());
        assertEquals(3, candy.method_7947());

        world.method_8501(FLOOR, class_2246.STONE.method_9564());
        // Short grass is replaceable, so the pile takes its place and one candy is used.
        world.method_8501(ABOVE, class_2246.SHORT_GRASS.method_9564());
        use(candy, FLOOR, class_2350.field_11036);
        assertSame(ModBlocks.MINT_CANDY_BLOCK, world.method_8320(ABOVE).method_26204());
        assertEquals(2, candy.method_7947());
    }
}
