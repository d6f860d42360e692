/*
 * Drives a fermenter and a mortar placed at one position through player uses, hopper-style inserts
 * and world ticks, then checks slots, drops, experience, sounds and synced screen data. Each test
 * gets a fresh world from KitchenWorld. fermenter() or mortar() must run first, because click, use
 * and copy all act on the block already at AT. In the fermenter, slots 0 and 1 take the inputs and
 * slot 6 holds the output. copy(..., FAR) rebuilds a block entity from its saved data, which
 * checks what survives a reload.
 */
package com.norneren.kitchen;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.norneren.block.ModBlockItems;
import com.norneren.block.ModBlocks;
import com.norneren.block.blockentity.FermenterBlockEntity;
import com.norneren.block.blockentity.MortarBlockEntity;
import com.norneren.block.screenhandlers.FermenterScreenHandler;
import com.norneren.item.BarbecueItems;
import com.norneren.item.BottledItem;
import com.norneren.item.Ingredients;
import com.norneren.item.ModItems;
import com.norneren.item.Pestle;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3417;

/** Issue 4: the fermenter and its screen handler, the mortar and the pestle. */
class FermentingGrindingTest extends KitchenWorld {
    /**
     * Every block under test sits here, and copies go to FAR, so a copy never overwrites the block
     * it reads from.
     */
    static final class_2338 AT = new class_2338(0, 64, 0);

    /**
     * Placing and looking up both use AT, so the returned entity is the one that click and copy
     * act on later.
     */
    FermenterBlockEntity fermenter() {
        use(stack(ModBlockItems.FERMENTER_ITEM, 1), AT);
        return (FermenterBlockEntity) world.method_8321(AT);
    }

    /**
     * Inserts from above, as a hopper would, and returns the same fermenter so it can be chained
     * as withGingerAndVinegar(fermenter()).
     */
    FermenterBlockEntity withGingerAndVinegar(FermenterBlockEntity fermenter) {
        insert(fermenter, Ingredients.GINGER, 1, UP);
        insert(fermenter, BottledItem.VINEGAR_BOTTLE, 1, UP);
        return fermenter;
    }

    /** The stack on the cursor after the player opens the block and clicks the slot with it. */
    class_1799 click(int slot, class_1799 cursor) {
        // The empty-handed use opens the block's screen handler first; clickSlot then acts on that
        // handler, so a block must already stand at AT.
        use(class_1799.field_8037, AT);
        return player.currentScreenHandler.clickSlot(slot, cursor, player);
    }

    /** Eats one of two held in the main hand; how many are left. */
    int eat(class_1792 food) {
        // Two are put in the hand so that a successful eat leaves 1 and a refused one leaves 2,
        // which is how the assertions tell them apart.
        player.method_6122(class_1268.field_5808, stack(food, 2));
        player.useItem(class_1268.field_5808);
        return hand().method_7947();
    }

    MortarBlockEntity mortar() {
        use(stack(ModBlockItems.MORTAR_ITEM, 1), AT);
        return (MortarBlockEntity) world.method_8321(AT);
    }

    @Test
    void fermentingTurnsTheInputsIntoTheOutputAndDropsTheRemainder() {
        FermenterBlockEntity fermenter = fermenter();
        // Two rounds show the output stacking. After round n, slot 6 holds n. Exactly one
        // remainder drop exists each round because the previous round's drop is picked up at its
        // end.
        for (int round = 1; round <= 2; round++) {
            withGingerAndVinegar(fermenter);
            tick(2400); // starts on the first tick, then counts down 2400 ticks
            // One tick before finishing, the output still holds only the earlier rounds' count: 0
            // in round 1, then 1.
            assertEquals(round - 1, fermenter.method_5438(6).method_7947());
            tick(1);
            assertTrue(fermenter.method_5438(6).method_31574(ModItems.PICKLED_GINGER));
            assertEquals(round, fermenter.method_5438(6).method_7947());
            assertTrue(fermenter.method_5438(0).method_7960() && fermenter.method_5438(1).method_7960());
            assertEquals(1, dropped(class_1802.field_8469).size(), "round " + round);
            class_1542 bottle = dropped(class_1802.field_8469).get(0);
            // The remainder drops at y 65.0, one above AT's y of 64.
            assertEquals(65.0, bottle.method_23318());
            bottle.pickUp(player);
        }
        assertEquals(2, player.method_31548().count(class_1802.field_8469));
        // Experience from both rounds adds up to 1.0, and a save and reload at FAR keeps it.
        assertEquals(1.0f, fermenter.getExperience());
        assertEquals(1.0f, copy(fermenter, FAR).getExperience());
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_14978));
        assertTrue(world.particles.stream().anyMatch(p -> p.type() == class_2398.field_11251));
        use(class_1799.field_8037, AT);
        player.currentScreenHandler.method_7601(player, 6); // the output, shift-clicked
        assertEquals(2, player.method_31548().count(ModItems.PICKLED_GINGER));
        // Taking the output pays the stored 1.0 out as one experience point and resets the
        // fermenter's store to zero.
        assertEquals(1, player.totalExperience);
        assertEquals(0.0f, fermenter.getExperience());
        // Breaking the block while inputs are loaded drops them, so the vinegar appears as one
        // item entity.
        withGingerAndVinegar(fermenter);
        player.breakBlock(AT);
        assertEquals(1, dropped(BottledItem.VINEGAR_BOTTLE).size());
    }

    @Test
    void usingTheFermenterOpensItsScreenHandler() {
        FermenterBlockEntity fermenter = fermenter();
        // An empty stack back on the cursor means the fermenter took the ginger into slot 0.
        assertTrue(click(0, stack(Ingredients.GINGER, 1)).method_7960());
        player.currentScreenHandler.clickSlot(1, stack(BottledItem.VINEGAR_BOTTLE, 1), player);
        assertTrue(fermenter.method_5438(1).method_31574(BottledItem.VINEGAR_BOTTLE));
        // The server sends AT as the screen's opening data, and the client-side handler is then
        // read through player.clientScreenHandler.
        assertEquals(AT, player.screenOpeningData);
        FermenterScreenHandler client = (FermenterScreenHandler) player.clientScreenHandler;
        // 601 ticks: the first tick starts the recipe and 600 are counted down, so property 0
        // reads 2400 - 600 = 1800 and property 1 the 2400 total.
        tick(601);
        assertEquals(1800, client.properties.get(0).method_17390(0));
        assertEquals(2400, client.properties.get(0).method_17390(1));
        assertEquals(6, client.getScaledProgress()); // 600 of 2400 ticks, out of 24
        FermenterBlockEntity copy = copy(fermenter, FAR); // reloaded, it ends on time
        // The reloaded copy finishes after only the remaining 1800 ticks, so the countdown is
        // saved rather than restarted.
        tick(1800);
        assertTrue(copy.method_5438(6).method_31574(ModItems.PICKLED_GINGER));
    }

    @Test
    void takingAnInputOutBeforeTheEndGivesNothing() {
        FermenterBlockEntity fermenter = withGingerAndVinegar(fermenter());
        // Taking the ginger out 100 ticks in cancels the recipe: after a full 2400 ticks there is
        // no output, no current recipe and no drop.
        tick(100);
        assertTrue(click(0, class_1799.field_8037).method_31574(Ingredients.GINGER));
        tick(2400);
        assertTrue(fermenter.method_5438(6).method_7960());
        assertNull(fermenter.currentRecipe);
        assertTrue(dropped(class_1802.field_8469).isEmpty());
    }

    @Test
    void twoEqualIngredientsNeedTwoSeparateStacks() {
        FermenterBlockEntity fermenter = fermenter();
        // Both apples land as one stack in a single slot, so the two-apple recipe has not run
        // after 30 ticks.
        insert(fermenter, class_1802.field_8279, 2, UP);
        tick(30);
        assertTrue(fermenter.method_5438(6).method_7960()); // test recipe: two apples, 20 ticks
        click(1, stack(class_1802.field_8279, 1));
        tick(21);
        assertTrue(fermenter.method_5438(6).method_31574(class_1802.field_8687));
        // Each filled input slot gives up one item, so slot 0 keeps one of its two apples.
        assertEquals(1, fermenter.method_5438(0).method_7947());
    }

    @Test
    void aFullOutputSlotMakesItWait() {
        FermenterBlockEntity fermenter = withGingerAndVinegar(fermenter());
        // One tick starts the recipe before the output is filled to 64.
        tick(1);
        fermenter.method_5447(6, stack(ModItems.PICKLED_GINGER, 64));
        tick(2400);
        // With no room in the output, the countdown holds at 1 and the inputs stay. Emptying slot
        // 6 lets the next tick finish.
        assertEquals(1, fermenter.fermentTime);
        assertEquals(1, fermenter.method_5438(0).method_7947());
        click(6, class_1799.field_8037);
        tick(1);
        assertEquals(1, fermenter.method_5438(6).method_7947());
        assertTrue(fermenter.method_5438(0).method_7960());
    }

    /** Issue 17: the output slot is no ingredient; with no room the container drops; the spice powders are always edible. */
    @Test
    void outputIsNoInputContainersDropWhenFullAndPowdersEatAtFullHunger() {
        FermenterBlockEntity fermenter = fermenter();
        insert(fermenter, class_1802.field_8279, 1, UP);
        insert(fermenter, BottledItem.PURIFIED_WATER_BOTTLE, 1, UP);
        // 2401 ticks: one to start and 2400 to finish, leaving the result in slot 6.
        tick(2401);
        insert(fermenter, Ingredients.GINGER, 1, UP);
        tick(1);
        assertNull(fermenter.currentRecipe); // the vinegar lies in the output
        // The inner click takes the output onto the cursor, and the outer one puts it into slot 1,
        // where it counts as an input for the ginger recipe.
        click(1, click(6, class_1799.field_8037));
        tick(2401);
        assertTrue(fermenter.method_5438(6).method_31574(ModItems.PICKLED_GINGER));

        // Filling inventory slots 1 to 35 leaves no room for the items the foods return, so those
        // items drop as entities.
        for (int i = 1; i < 36; i++) player.method_31548().method_5447(i, stack(class_1802.field_8279, 64));
        // At full hunger only the garlic and chili powders are eaten; the last two foods are eaten
        // at zero hunger.
        player.method_7344().setFoodLevel(20);
        assertEquals(1, eat(Ingredients.MINCED_GARLIC));
        assertEquals(1, eat(Ingredients.CHILI_PEPPER_POWDER));
        player.method_7344().setFoodLevel(0);
        assertEquals(1, eat(ModItems.FRIED_RICE));
        assertEquals(1, eat(BarbecueItems.MUTTON_SKEWERS));
        assertEquals(1, dropped(class_1802.field_8428).size());
        assertEquals(1, dropped(class_1802.field_8600).size());
    }

    @Test
    void theMortarTakesOneItemAndThePestleGrindsIt() {
        MortarBlockEntity mortar = mortar();
        // Using two garlic leaves one in the hand, because the mortar takes a single item.
        use(stack(Ingredients.GARLIC, 2), AT);
        assertEquals(1, hand().method_7947());
        assertEquals(1, mortar.method_5438(0).method_7947());
        use(stack(ModItems.PESTLE, 1), AT);
        assertTrue(mortar.method_5438(0).method_31574(Ingredients.MINCED_GARLIC));
        // One grind costs the pestle one point of damage.
        assertEquals(1, hand().method_7919());
        // The copy is made while the mortar still holds its content, so the client copy starts
        // non-empty.
        MortarBlockEntity client = copy(mortar, FAR);
        use(class_1799.field_8037, AT);
        assertEquals(1, player.method_31548().count(Ingredients.MINCED_GARLIC));
        assertTrue(mortar.method_5442());
        client.read(mortar.method_16887(R), R); // the client's update after the take-out
        assertTrue(client.method_5442());
        // In creative mode, putting an item in does not use up the held stack.
        player.setCreative(true);
        use(stack(Ingredients.CHILI_PEPPER, 1), AT);
        assertEquals(1, hand().method_7947());
        assertTrue(mortar.method_5438(0).method_31574(Ingredients.CHILI_PEPPER));
        // The mortar's default state carries the pestle's mineable tag.
        assertTrue(ModBlocks.MORTAR_BLOCK.method_9564().method_26164(Pestle.MINEABLE_PESTLE));
    }

    @Test
    void theMortarRefusesASecondItemWhileHoldingOne() {
        MortarBlockEntity mortar = mortar();
        use(stack(Ingredients.GARLIC, 1), AT);
        use(stack(Ingredients.CHILI_PEPPER, 3), AT);
        // The mortar already holds garlic, so all three chili peppers stay in the hand.
        assertEquals(3, hand().method_7947());
        assertTrue(mortar.method_5438(0).method_31574(Ingredients.GARLIC));
    }

    @Test
    void grindingWithNoMatchingRecipeLeavesContentAndPestle() {
        MortarBlockEntity mortar = mortar();
        use(stack(class_1802.field_8279, 1), AT);
        use(stack(ModItems.PESTLE, 1), AT);
        // An item with no grinding recipe stays whole, and the pestle takes no damage.
        assertTrue(mortar.method_5438(0).method_31574(class_1802.field_8279));
        assertEquals(0, hand().method_7919());
    }
}
