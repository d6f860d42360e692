/*
 * Tests the stove, the pot, their recipes and the pot's screen handler, on top of KitchenWorld,
 * whose world, player and helper calls the tests use. The layout puts the stove at (0, 64, 0), the
 * pot directly above it and a dispenser spot east of the pot. Most tests build that layout with
 * potOnStove, feed in water and ingredients, then advance time and check water percentages, recipe
 * state, slots and drops. Copies placed at FAR check that saved state carries over to another
 * block entity.
 */
package com.norneren.kitchen;

import static com.norneren.block.blockentity.PotBlockEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import com.norneren.block.ModBlockItems;
import com.norneren.block.StoveBlock;
import com.norneren.block.blockentity.PotBlockEntity;
import com.norneren.block.blockentity.StoveBlockEntity;
import com.norneren.block.modrecipes.RecipeDeserializer;
import com.norneren.block.modrecipes.RecipeManager;
import com.norneren.block.screenhandlers.PotScreenHandler;
import com.norneren.item.BarbecueItem;
import com.norneren.item.BarbecueItems;
import com.norneren.item.BottledItem;
import com.norneren.item.Ingredients;
import com.norneren.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

/** Issue 3: recipes, the stove, the pot and its screen handler. */
class CookingTest extends KitchenWorld {
    /**
     * POT is one block above STOVE and EAST one block east of POT, so moving STOVE moves the
     * others with it.
     */
    static final class_2338 STOVE = new class_2338(0, 64, 0), POT = STOVE.method_10084(), EAST = POT.method_10093(class_2350.field_11034);
    static final class_1792 WATER_BUCKET = class_1802.field_8705, BOWL = class_1802.field_8428, RICE = ModItems.RICE, COOKED_RICE = ModItems.COOKED_RICE;

    PotBlockEntity potOnStove(boolean lit) {
        use(stack(ModBlockItems.STOVE_ITEM, 1), STOVE);
        use(stack(ModBlockItems.POT_ITEM, 1), POT);
        // The oil bottle used on the stove is what lights it; without it nothing purifies or
        // cooks.
        if (lit) use(stack(BottledItem.OIL_BOTTLE, 1), STOVE);
        return (PotBlockEntity) world.method_8321(POT);
    }

    /** What a dispenser east of the pot, facing it, keeps after dispensing a water bucket. */
    class_1799 dispenseWater() {
        // Facing field_11039 from EAST, the dispenser points back at the pot.
        world.method_8501(EAST, class_2246.DISPENSER.method_9564().method_11657(class_2315.field_10918, class_2350.field_11039));
        return class_2315.dispense(world, EAST, stack(WATER_BUCKET, 1));
    }

    int stage(class_1799 stack) { return BarbecueItem.getComponent(stack).cookStage(); }

    @Test
    void recipesLoadWhenTheServerStarts() {
        class_1661 inventory = player.method_31548();
        inventory.method_5447(0, stack(Ingredients.GARLIC, 1));
        // Each lookup reads the same inventory, so slot 0 is overwritten between checks; the
        // fermenter match also needs the purified water in slot 1.
        assertSame(Ingredients.MINCED_GARLIC, RecipeManager.findGrindingMatchingRecipe(inventory).getOutput().method_7909());
        inventory.method_5447(0, stack(ModItems.MINT, 1));
        assertSame(ModItems.MINT_TEA, RecipeManager.findPotCookingMatchingRecipe(inventory).getOutput().method_7909());
        assertSame(class_1802.field_8469, RecipeManager.getContainer(stack(ModItems.MINT_TEA, 1)));
        inventory.method_5447(0, stack(class_1802.field_8279, 1));
        inventory.method_5447(1, stack(BottledItem.PURIFIED_WATER_BOTTLE, 1));
        assertSame(BottledItem.VINEGAR_BOTTLE, RecipeManager.findFermenterMatchingRecipe(inventory).getOutput().method_7909());
    }

    @Test
    void theStoveBurnsFuelAndGrillsWhatIsPutOnIt() {
        player.yaw = 90; // looking west
        use(stack(ModBlockItems.STOVE_ITEM, 1), STOVE);
        // The stove ends up facing field_11034, opposite the direction the player looks.
        assertEquals(class_2350.field_11034, world.method_8320(STOVE).method_11654(StoveBlock.FACING));
        use(stack(BarbecueItems.MUTTON_SKEWERS, 2), STOVE);
        // The stove takes one item per use, so two skewers leave one in hand.
        assertEquals(1, hand().method_7947());
        use(stack(BarbecueItems.GRILLED_GARLIC, 1), STOVE);
        use(stack(ModBlockItems.MAPLE_LOG_ITEM, 1), STOVE); // 300 ticks of fuel
        assertTrue(hand().method_7960());
        // The maple log lights the stove at luminance 15.
        assertEquals(15, world.method_8320(STOVE).getLuminance());
        StoveBlockEntity stove = (StoveBlockEntity) world.method_8321(STOVE);
        tick(100); // a stage on the first tick, then one every 100 ticks (a quarter of 400)
        assertEquals(1, stage(stove.method_5438(0)));
        tick(1);
        assertEquals(2, stage(stove.method_5438(0)));
        tick(199);
        // By tick 300 slot 1 is at stage 3 and the 300 ticks of fuel are spent, so the stove is
        // dark and unlit.
        assertEquals(3, stage(stove.method_5438(1)));
        assertEquals(0, world.method_8320(STOVE).getLuminance());
        assertFalse(world.method_8320(STOVE).method_11654(StoveBlock.LIT));
        // The copy is taken while slot 1 still holds garlic, then re-read from the stove's current
        // data, where slot 1 must come back empty.
        StoveBlockEntity copy = copy(stove, FAR);
        use(class_1799.field_8037, STOVE); // takes back the last filled slot
        assertEquals(1, player.method_31548().count(BarbecueItems.GRILLED_GARLIC));
        assertTrue(stove.method_5438(1).method_7960());
        copy.read(stove.method_38244(R), R);
        assertTrue(copy.method_5438(1).method_7960(), "a re-read keeps no slot emptied since");
        use(stack(BarbecueItems.GRILLED_GARLIC, 1), STOVE);
        // The slot's nextStageCountdown starts again from 0.
        assertEquals(0, stove.nextStageCountdown[1], "a slot taken back starts afresh");
        player.breakBlock(STOVE); // by hand: what it holds, not the stove
        assertEquals(1, dropped(BarbecueItems.MUTTON_SKEWERS).size());
        assertEquals(0, dropped(ModBlockItems.STOVE_ITEM).size());
        use(stack(ModBlockItems.STOVE_ITEM, 1), STOVE);
        use(stack(BarbecueItems.MUTTON_SKEWERS, 1), STOVE);
        breakHolding(class_1802.IRON_PICKAXE, STOVE);
        // dropped counts every drop so far: two skewer drops in all, and the stove item appears
        // only after the pickaxe break.
        assertEquals(2, dropped(BarbecueItems.MUTTON_SKEWERS).size());
        assertEquals(1, dropped(ModBlockItems.STOVE_ITEM).size());
        // A mortar at the same spot drops itself only when broken while holding the PESTLE.
        use(stack(ModBlockItems.MORTAR_ITEM, 1), STOVE);
        player.breakBlock(STOVE);
        assertEquals(0, dropped(ModBlockItems.MORTAR_ITEM).size());
        use(stack(ModBlockItems.MORTAR_ITEM, 1), STOVE);
        breakHolding(ModItems.PESTLE, STOVE);
        assertEquals(1, dropped(ModBlockItems.MORTAR_ITEM).size());
    }

    void breakHolding(class_1792 tool, class_2338 pos) {
        player.method_6122(class_1268.field_5808, stack(tool, 1));
        player.breakBlock(pos);
    }

    @Test
    void coalLightsTheStove() {
        use(stack(ModBlockItems.STOVE_ITEM, 1), STOVE);
        use(stack(class_1802.COAL, 1), STOVE);
        assertTrue(hand().method_7960());
        assertTrue(world.method_8320(STOVE).method_11654(StoveBlock.LIT));
    }

    @Test
    void thePotOnALitStoveTakesWaterCooksServesAndBottles() {
        PotBlockEntity pot = potOnStove(true);
        use(stack(WATER_BUCKET, 1), POT);
        assertTrue(hand().method_31574(class_1802.field_8550));
        // The hand and the dispenser both keep field_8550 after giving up their water, and the two
        // buckets make 50 percent raw.
        assertTrue(dispenseWater().method_31574(class_1802.field_8550));
        assertEquals(50, pot.rawWaterPercent);
        insert(pot, RICE, 1, UP);
        tick(50);
        // Purifying moves one point from raw to purified every 10 ticks, so after 50 ticks there
        // are 45 raw and 5 purified.
        assertEquals(45, pot.rawWaterPercent);
        assertEquals(5, pot.purifiedWaterPercent);
        tick(250); // starts at tick 100 with 10 purified water, then cooks for 200 ticks
        assertTrue(pot.method_5438(RESULT_SLOT).method_7960());
        copy((StoveBlockEntity) world.method_8321(STOVE), FAR);
        // FAR.method_10084() keeps the pot copy in the same place relative to the stove copy as
        // POT is to STOVE, so it still has a stove under it.
        PotBlockEntity copy = copy(pot, FAR.method_10084()); // reloaded, it cooks on without paying again
        tick(1);
        assertTrue(pot.method_5438(RESULT_SLOT).method_31574(COOKED_RICE));
        assertTrue(copy.method_5438(RESULT_SLOT).method_31574(COOKED_RICE));
        // Equal purified water shows that the copy finished the recipe without taking water again.
        assertEquals(pot.purifiedWaterPercent, copy.purifiedWaterPercent);
        assertTrue(pot.method_5438(0).method_7960());
        // One cooked rice is worth 0.35 experience, kept on the pot.
        assertEquals(0.35f, pot.getExperience());
        insert(pot, BOWL, 1, class_2350.field_11043);
        // Bowls go in from the north and the empty field_8469 from the east; one tick serves the
        // rice into the output and fills the water slot with purified water.
        insert(pot, class_1802.field_8469, 1, class_2350.field_11034);
        tick(1);
        assertTrue(pot.method_5438(OUTPUT_SLOT).method_31574(COOKED_RICE));
        assertTrue(pot.method_5438(CONTAINER_SLOT).method_7960());
        assertTrue(pot.method_5438(WATER_SLOT).method_31574(BottledItem.PURIFIED_WATER_BOTTLE));
        assertEquals(10, pot.purifiedWaterPercent);
        player.breakBlock(POT);
        assertEquals(1, dropped(COOKED_RICE).size());
        assertEquals(1, dropped(BottledItem.PURIFIED_WATER_BOTTLE).size());
    }

    @Test
    void usingThePotOpensItsScreenHandler() {
        PotBlockEntity pot = potOnStove(true);
        use(stack(WATER_BUCKET, 1), POT);
        use(class_1799.field_8037, POT);
        PotScreenHandler handler = (PotScreenHandler) player.currentScreenHandler, client = (PotScreenHandler) player.clientScreenHandler;
        // The opening data carries POT, and the client handler holds the same pot object.
        assertEquals(POT, player.screenOpeningData);
        assertSame(pot, client.blockEntity);
        player.method_31548().method_5447(0, stack(RICE, 2));
        handler.method_7601(player, 40); // the first hotbar slot, shift-clicked
        assertEquals(2, pot.method_5438(0).method_7947());
        // The returned stack is empty and the bowl sits in CONTAINER_SLOT.
        assertTrue(handler.clickSlot(CONTAINER_SLOT, stack(BOWL, 1), player).method_7960());
        assertTrue(pot.method_5438(CONTAINER_SLOT).method_31574(BOWL));
        tick(150);
        // With one bucket, the first 100 ticks purify 10 points, and the next 50 are cooking.
        assertEquals(50, pot.cookTime);
        assertEquals(6, client.getScaledProgress()); // 50 of 200 ticks, out of 24
    }

    @Test
    void takingFromTheOutputGivesTheWholeExperiencePointsAndKeepsTheRest() {
        PotBlockEntity pot = potOnStove(true);
        use(stack(WATER_BUCKET, 1), POT);
        use(stack(WATER_BUCKET, 1), POT);
        // Round one earns 2 × 0.35 = 0.7, under one point, so it pays 0; round two brings the
        // total to 1.4, paying 1 point and keeping 0.4.
        for (int points = 0; points < 2; points++) { // two cooked rice of 0.35 each, twice
            insert(pot, RICE, 2, UP);
            insert(pot, BOWL, 2, class_2350.field_11043);
            tick(600);
            use(class_1799.field_8037, POT);
            assertEquals(2, player.currentScreenHandler.clickSlot(OUTPUT_SLOT, class_1799.field_8037, player).method_7947());
            assertEquals(points, player.totalExperience);
        }
        assertEquals(0.4f, pot.getExperience(), 1e-5f);
        // The leftover fraction carries over to a copy.
        assertEquals(0.4f, copy(pot, FAR).getExperience(), 1e-5f);
        use(stack(WATER_BUCKET, 1), POT); // four more, shift-clicked out
        use(stack(WATER_BUCKET, 1), POT);
        insert(pot, RICE, 4, UP);
        insert(pot, BOWL, 4, class_2350.field_11043);
        tick(1200);
        use(class_1799.field_8037, POT);
        // Four more rice add 1.4 to the 0.4 kept: 1.8 pays one point, for a total of 2, and leaves
        // 0.8.
        assertEquals(4, player.currentScreenHandler.method_7601(player, OUTPUT_SLOT).method_7947());
        assertEquals(2, player.totalExperience);
        assertEquals(0.8f, pot.getExperience(), 1e-5f);
    }

    @Test
    void aRecipeFileWithAnUnknownItemIsReportedAndSkipped() {
        ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
        PrintStream stdout = System.out, stderr = System.err;
        // Both streams are swapped for buffers and restored in finally, so a failing load does not
        // leave the rest of the run's output redirected.
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
        try {
            RecipeDeserializer.loadRecipes(SERVER);
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
        // The bad file is named on stderr and never mentioned on stdout, and each listed recipe
        // must be logged as loaded.
        assertTrue(err.toString().contains("kitchen-test:modrecipes/pot_cooking/unknown_item.json: Unknown item"));
        assertFalse(out.toString().contains("unknown_item"));
        for (String recipe : new String[]{"fermenter/pickled_ginger", "fermenter/vinegar_bottle", "mortar/chili_pepper_powder", "mortar/minced_garlic", "pot_cooking/cooked_rice", "pot_cooking/mint_tea"}) {
            assertTrue(out.toString().contains("loaded recipe food-in-wild:modrecipes/" + recipe + ".json"), recipe);
        }
    }

    @Test
    void nothingPurifiesOrCooksWithoutALitStove() {
        PotBlockEntity pot = potOnStove(false);
        use(stack(WATER_BUCKET, 1), POT);
        insert(pot, RICE, 1, UP);
        tick(300);
        // Unlit, the bucket's 25 raw stays unpurified for 300 ticks, no recipe starts and the rice
        // is untouched.
        assertEquals(25, pot.rawWaterPercent);
        assertNull(pot.currentRecipe);
        assertEquals(1, pot.method_5438(0).method_7947());
    }

    @Test
    void aRecipeWaitsForPurifiedWaterAndDropsItsProgressWhenTheIngredientsChange() {
        PotBlockEntity pot = potOnStove(true);
        use(stack(WATER_BUCKET, 1), POT);
        insert(pot, RICE, 1, UP);
        tick(99);
        assertNull(pot.currentRecipe); // 9 purified, 10 needed
        tick(51);
        // Cooking began at tick 100, when purified water reached 10, so 51 ticks later cookTime is
        // 50.
        assertEquals(50, pot.cookTime);
        insert(pot, ModItems.MINT, 1, UP);
        tick(1);
        // Adding mint changes the ingredients, so the next tick drops the recipe and resets
        // cookTime to 0.
        assertNull(pot.currentRecipe);
        assertEquals(0, pot.cookTime);
    }

    @Test
    void servingMovesOnlyAsManyResultsAsThereAreContainers() {
        PotBlockEntity pot = potOnStove(false);
        pot.method_5447(RESULT_SLOT, stack(COOKED_RICE, 3));
        insert(pot, BOWL, 2, class_2350.field_11035);
        // With three results and two bowls, two are served and one result stays.
        tick(1);
        assertEquals(2, pot.method_5438(OUTPUT_SLOT).method_7947());
        assertEquals(1, pot.method_5438(RESULT_SLOT).method_7947());
        assertTrue(pot.method_5438(CONTAINER_SLOT).method_7960());
        pot.method_5447(OUTPUT_SLOT, stack(COOKED_RICE, 15)); // cooked rice stacks to 16
        insert(pot, BOWL, 2, class_2350.field_11035);
        pot.method_5447(RESULT_SLOT, stack(COOKED_RICE, 2));
        // The output has room for one more but two bowls are waiting, so nothing moves: the output
        // stays at 15 and the results stay at 2.
        tick(1);
        assertEquals(15, pot.method_5438(OUTPUT_SLOT).method_7947());
        assertEquals(2, pot.method_5438(RESULT_SLOT).method_7947());
    }

    @Test
    void aFullPotTakesNoMoreWater() {
        PotBlockEntity pot = potOnStove(false);
        for (int i = 0; i < 4; i++) use(stack(WATER_BUCKET, 1), POT);
        // Four buckets of 25 fill the pot to 100.
        assertEquals(100, pot.rawWaterPercent);
        use(stack(WATER_BUCKET, 1), POT);
        // A fifth bucket is refused by hand and by dispenser alike, and both keep the full water
        // bucket.
        assertTrue(hand().method_31574(WATER_BUCKET));
        assertTrue(dispenseWater().method_31574(WATER_BUCKET));
        assertEquals(100, pot.rawWaterPercent);
    }
}
