/*
 * Plants, grows, harvests and breaks the mod's plant blocks in a fresh Field world and checks
 * block state properties, drops, the composter and the fuel and composting registries. Growth is
 * driven by bone meal and by random ticks. Since the outcome of the ticks is random, most checks
 * step them up to a cap through tickUntil or tickTo and assert that the cap was not reached,
 * instead of expecting an exact count. Every test builds its own Field, so no state carries over
 * between tests.
 */
package com.norneren.plants;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.norneren.block.*;
import com.norneren.block.bottleblocks.GlassBottleRegister;
import com.norneren.block.crops.*;
import com.norneren.item.*;

import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.*;

class PlantJobsTest {
    @Test
    void seedsPlantCropsOnFarmlandThatGrowByTicksAndBoneMeal() {
        Field f = new Field();
        // seeds and harvests run in parallel: index i pairs the item that plants a crop with the
        // item it yields.
        List<class_1792> seeds = List.of(Ingredients.GINGER, Ingredients.CHILI_PEPPER_SEED, Ingredients.RAPESEED, Ingredients.GARLIC, Ingredients.ONION, ModItems.CABBAGE_SEED);
        List<class_1792> harvests = List.of(Ingredients.GINGER, Ingredients.CHILI_PEPPER, Ingredients.RAPESEED, Ingredients.GARLIC, Ingredients.ONION, ModItems.CABBAGE_LEAVE);
        for (int i = 0; i < seeds.size(); i++) {
            // Each crop gets its own farmland at x = 2i, so the six are never side by side.
            class_2338 farmland = f.set(2 * i, 0, 0, class_2246.field_10362), crop = farmland.method_10084();
            f.use(seeds.get(i), 3, farmland);
            // Planting uses one of the three held and puts the seed item's block above the
            // farmland at age 0.
            assertSame(((class_1747) seeds.get(i)).method_7711(), f.at(crop).method_26204());
            assertEquals(0, f.get(crop, AbstractModCropBlock.AGE));
            assertEquals(2, f.hand().method_7947());
            // A creative player picks the crop's seed item: the chili crop's is the pepper it is built with.
            f.player.setCreative(true);
            f.player.pickBlock(crop);
            f.player.setCreative(false);
            assertSame(i == 1 ? Ingredients.CHILI_PEPPER : seeds.get(i), f.hand().method_7909());
            // One bone meal raises the age above 0, and random ticks must then reach MAX_AGE
            // within 200 tries.
            f.use(class_1802.field_8324, 1, crop);
            assertTrue(f.get(crop, AbstractModCropBlock.AGE) > 0);
            assertTrue(f.tickTo(crop, AbstractModCropBlock.AGE, AbstractModCropBlock.MAX_AGE, 200));
            // Ripe, it gives the item that plants it and its harvest.
            f.player.breakBlock(crop);
            // When the planting item and the harvest are the same, as with ginger, the ripe crop
            // drops 2 of it; otherwise it drops 1 seed and 1 harvest.
            assertEquals(seeds.get(i) == harvests.get(i) ? 2 : 1, f.dropped(seeds.get(i)));
            assertEquals(seeds.get(i) == harvests.get(i) ? 2 : 1, f.dropped(harvests.get(i)));
        }
    }

    @Test
    void riceFieldInWaterTurnsMoistGrowsRiceAndDriesOutOfWater() {
        Field f = new Field();
        class_2338 dirt = f.set(0, 0, 0, class_2246.DIRT), field = dirt.method_10084(), rice = field.method_10084();
        f.set(0, 1, 0, class_2246.WATER);
        // Placed in the water at y 1, the rice field is waterlogged but not yet moist, and one
        // random tick makes it moist.
        f.use(ModBlockItems.RICE_FIELD_ITEM, 1, dirt);
        assertTrue(f.get(field, RiceFieldBlock.WATERLOGGED));
        assertFalse(f.get(field, RiceFieldBlock.MOISTURE));
        f.world.randomTick(field);
        assertTrue(f.get(field, RiceFieldBlock.MOISTURE));
        f.use(ModItems.RICE, 1, field);
        assertSame(ModCrops.RICE_BLOCK, f.at(rice).method_26204());
        f.use(class_1802.field_8324, 2, rice);
        RiceBlock riceBlock = (RiceBlock) ModCrops.RICE_BLOCK;
        assertEquals(1, riceBlock.getAge(f.at(rice)));
        // Random ticks must bring the rice to age 4 within 500 tries.
        assertTrue(f.tickUntil(rice, 500, () -> riceBlock.getAge(f.at(rice)) == 4) < 500);
        // The held item turns into class_1802.field_8705, showing the water was taken. The rice
        // still stands until the field's next random tick dries it and the rice block is gone.
        f.use(class_1802.field_8550, 1, field);
        assertTrue(f.hand().method_31574(class_1802.field_8705));
        assertSame(ModCrops.RICE_BLOCK, f.at(rice).method_26204());
        f.world.randomTick(field);
        assertFalse(f.get(field, RiceFieldBlock.MOISTURE));
        assertTrue(f.at(rice).method_26215());
    }

    @Test
    void berryBushesGrowTakeBoneMealAndDropBerriesWhenRipe() {
        Field f = new Field();
        class_2338 grass = f.set(0, 0, 0, class_2246.GRASS_BLOCK), bush = grass.method_10084();
        f.use(ModItems.BLUEBERRY, 1, grass);
        assertEquals(0, f.get(bush, BlueBerryBlock.AGE));
        // Up to ten bone meal uses are allowed, since a single use may leave the bush at age 0.
        for (int i = 0; i < 10 && f.get(bush, BlueBerryBlock.AGE) == 0; i++) f.use(class_1802.field_8324, 1, bush);
        assertTrue(f.get(bush, BlueBerryBlock.AGE) > 0);
        assertTrue(f.tickTo(bush, BlueBerryBlock.AGE, 5, 200));
        // An empty hand on a bush at age 5 picks it: the age falls to 2 and at least one blueberry
        // drops.
        f.use(null, 0, bush);
        assertEquals(2, f.get(bush, BlueBerryBlock.AGE));
        assertTrue(f.dropped(ModItems.BLUEBERRY) >= 1);
        class_1309 pig = class_1299.PIG.create(f.world), fox = class_1299.field_17943.create(f.world);
        // The pig and the fox stand inside the bush; after one tick only the pig has a movement
        // multiplier set.
        for (class_1309 e : List.of(pig, fox)) { e.setPosition(0.5, 1, 0.5); f.world.method_8649(e); }
        f.world.tick();
        assertNotNull(pig.movementMultiplier);
        assertNull(fox.movementMultiplier);

        class_2338 grass2 = f.set(4, 0, 0, class_2246.GRASS_BLOCK), wolf = grass2.method_10084();
        f.use(ModBlockItems.WOLFBERRY_ITEM, 1, grass2);
        f.use(class_1802.field_8324, 1, wolf);
        // One bone meal sets stage 1. Ticks then reach stage 2, and picking with an empty hand
        // resets the stage to 0.
        assertEquals(1, f.get(wolf, WolfberryBlock.STAGE));
        assertTrue(f.tickTo(wolf, WolfberryBlock.STAGE, 2, 200));
        f.use(null, 0, wolf);
        assertEquals(0, f.get(wolf, WolfberryBlock.STAGE));
        assertTrue(f.dropped(ModItems.WOLFBERRY) >= 1);
    }

    @Test
    void mintGinsengAndAloesArePlantedGrowAndMintIsPicked() {
        // Light level 10 is set for the whole world before any planting.
        Field f = new Field().light(10);
        class_2338 grass = f.set(0, 0, 0, class_2246.GRASS_BLOCK), mint = grass.method_10084();
        class_2338 grass2 = f.set(2, 0, 0, class_2246.GRASS_BLOCK), ginseng = grass2.method_10084();
        class_2338 sand = f.set(4, 0, 0, class_2246.SAND), aloes = sand.method_10084();
        f.use(ModItems.MINT, 1, grass);
        f.use(ModItems.GINSENG, 1, grass2);
        f.use(ModItems.ALOES_LEAVES, 1, sand);
        assertEquals(0, f.get(mint, MintBlock.STAGE));
        assertEquals(0, f.get(ginseng, GinsengBlock.STAGE));
        assertEquals(0, f.get(aloes, AloesBlock.STAGE));
        // The caps differ per plant: ginseng gets 5000 tries, mint and aloes 2000.
        assertTrue(f.tickTo(mint, MintBlock.STAGE, 3, 2000));
        assertTrue(f.tickTo(ginseng, GinsengBlock.STAGE, 2, 5000));
        assertTrue(f.tickTo(aloes, AloesBlock.STAGE, 2, 2000));
        // Picking mint with an empty hand sets stage 3 back to 2 and puts one mint into the
        // inventory.
        f.use(null, 0, mint);
        assertEquals(2, f.get(mint, MintBlock.STAGE));
        assertEquals(1, f.player.method_31548().count(ModItems.MINT));
    }

    @Test
    void saltPanFillsDriesFasterInHeatAndGivesSalt() {
        // ticks[0] sums the default biome and ticks[1] the desert, each over 8 fill-and-dry
        // rounds.
        int[] ticks = new int[2];
        for (int hot = 0; hot < 2; hot++) {
            Field f = hot == 1 ? new Field().biome(Field.DESERT) : new Field();
            class_2338 stone = f.set(0, 0, 0, class_2246.STONE), pan = stone.method_10084();
            f.use(ModBlockItems.SALT_PAN_ITEM, 1, stone);
            for (int round = 0; round < 8; round++) {
                // Each fill sets stage 1 and swaps the held item for class_1802.field_8550.
                // tickUntil counts the ticks to stage 3, and an empty-hand use collects the salt
                // and returns the pan to 0.
                f.use(class_1802.field_8705, 1, pan);
                assertEquals(1, f.get(pan, SaltPanBlock.STAGE));
                assertTrue(f.hand().method_31574(class_1802.field_8550));
                ticks[hot] += f.tickUntil(pan, 1000, () -> f.get(pan, SaltPanBlock.STAGE) == 3);
                f.use(null, 0, pan);
                assertEquals(0, f.get(pan, SaltPanBlock.STAGE));
            }
            // Eight rounds give eight salt in all, one per harvest.
            assertEquals(8, f.dropped(Ingredients.SALT));
        }
        // The totals over eight rounds are compared, not single rounds, to even out the random
        // drying time.
        assertTrue(ticks[1] < ticks[0], "desert " + ticks[1] + " plains " + ticks[0]);
    }

    @Test
    void lilyPadsFlowerAwayFromFlowersAndTakeTheFlowerItem() {
        Field f = new Field();
        // Water sits at x 0, 2, 4, 6 and 8, with pads on x 0, 2 and 8.
        for (int x = 0; x <= 8; x += 2) f.set(x, 0, 0, class_2246.WATER);
        class_2338 pad = f.set(0, 1, 0, class_2246.LILY_PAD), near = f.set(2, 1, 0, class_2246.LILY_PAD), used = f.set(8, 1, 0, class_2246.LILY_PAD);
        // The lone pad at x 0 must flower within 5000 ticks. Then the pad two blocks away stays a
        // plain pad through 3000 ticks.
        assertTrue(f.tickUntil(pad, 5000, () -> f.at(pad).method_27852(ModBlocks.LILY_FLOWER_BLOCK)) < 5000);
        f.ticks(near, 3000);
        assertTrue(f.at(near).method_27852(class_2246.LILY_PAD));
        // Using the flower item on the pad at x 8 turns it into the flower block and uses one of
        // the two held.
        f.use(ModBlockItems.LILY_FLOWER_ITEM, 2, used);
        assertTrue(f.at(used).method_27852(ModBlocks.LILY_FLOWER_BLOCK));
        assertEquals(1, f.hand().method_7947());
    }

    @Test
    void blocksOfTheFieldKeepTheirOwnRules() {
        Field f = new Field();
        class_2338 stone = f.set(0, 0, 0, class_2246.STONE);
        f.use(ModBlockItems.PACKED_CACTUS_ITEM, 1, stone);
        class_1309 pig = class_1299.PIG.create(f.world);
        // The pig is placed at y 1 + 15.5/16 = 1.96875, inside the top of the packed cactus, and
        // one tick costs it exactly 1 health.
        pig.setPosition(0.5, 1 + 15.5 / 16, 0.5);
        f.world.method_8649(pig);
        float health = pig.method_6032();
        f.world.tick();
        assertEquals(health - 1, pig.method_6032());

        f.set(4, 0, 0, class_2246.STONE);
        f.use(ModBlockItems.PACKED_SUGAR_CANE_ITEM, 1, new class_2338(4, 0, 0));
        f.player.setPosition(4.5, 2, 0.5);
        // Landing from a height of 13 on packed sugar cane leaves the player 2 below maximum
        // health.
        f.player.landOn(13);
        assertEquals(f.player.method_6063() - 2, f.player.method_6032());

        class_2338 wall = f.set(8, 1, 0, class_2246.STONE), log = new class_2338(9, 1, 0);
        // The log is placed against face field_11034 of the wall at x 8, which puts it at x 9.
        // Stripping it with the axe keeps the axis asserted below.
        f.player.method_6122(class_1268.field_5808, new class_1799(ModBlockItems.MAPLE_LOG_ITEM));
        f.player.useOnBlock(class_1268.field_5808, wall, class_2350.field_11034);
        f.use(class_1802.IRON_AXE, 1, log);
        assertSame(ModBlocks.STRIPPED_MAPLE_LOG, f.at(log).method_26204());
        assertEquals(class_2350.class_2351.field_11048, f.get(log, class_2465.field_11459));

        class_2338 grass = f.set(12, 0, 0, class_2246.GRASS_BLOCK), sapling = grass.method_10084();
        f.use(ModBlockItems.MAPLE_SAPLING_ITEM, 1, grass);
        // Bone meal grows the sapling a stage 45 times in 100, then the tree.
        for (int i = 0; i < 40 && f.world.placedFeatures.isEmpty(); i++) f.use(class_1802.field_8324, 1, sapling);
        // placedFeatures records the tree grown at the sapling, which is checked by id, type and
        // position.
        var placed = f.world.placedFeatures.get(0);
        assertEquals(class_2960.method_60654("food-in-wild:maple_tree"), placed.feature().id());
        assertEquals("minecraft:tree", placed.feature().type());
        assertEquals(sapling, placed.pos());

        class_2338 ground = f.set(16, 0, 0, class_2246.STONE);
        // Both items place their blocks on top of the stone they are used on.
        f.use(ModBlockItems.STONE_FRAGMENT, 1, ground);
        f.use(ModBlockItems.PRESSER_BASE, 1, f.set(18, 0, 0, class_2246.STONE));
        assertSame(ModBlocks.STONE_FRAGMENT_BLOCK, f.at(ground.method_10084()).method_26204());
        assertSame(ModBlocks.PRESSER_BASE, f.at(new class_2338(18, 1, 0)).method_26204());
    }

    @Test
    void brokenBlocksDropWhatTheirLootTablesGive() {
        Field f = new Field();
        // The crops are placed fresh, not ripe: the garlic crop drops one garlic, and the chili
        // crop drops only its seed and no pepper.
        f.set(0, 0, 0, class_2246.field_10362);
        f.set(2, 0, 0, class_2246.field_10362);
        f.player.breakBlock(f.set(0, 1, 0, ModCrops.GARLIC_BLOCK));
        f.player.breakBlock(f.set(2, 1, 0, ModCrops.CHILI_PEPPER_BLOCK));
        assertEquals(1, f.dropped(Ingredients.GARLIC));
        assertEquals(1, f.dropped(Ingredients.CHILI_PEPPER_SEED));
        assertEquals(0, f.dropped(Ingredients.CHILI_PEPPER));

        f.player.setSneaking(true);
        // The item is placed on the stone while sneaking, and breaking it gives back one.
        f.use(class_1802.field_8428, 1, f.set(4, 0, 0, class_2246.STONE));
        f.player.setSneaking(false);
        f.player.breakBlock(new class_2338(4, 1, 0));
        assertEquals(1, f.dropped(class_1802.field_8428));
        class_2338 slab = new class_2338(6, 0, 0), upperDoor = new class_2338(8, 0, 0), water = new class_2338(10, 0, 0);
        // The double slab drops two slab items, and the upper door half drops nothing.
        f.world.method_8501(slab, ModBlocks.MAPLE_SLAB.method_9564().method_11657(class_2482.TYPE, class_2482.Type.DOUBLE));
        f.world.method_8501(upperDoor, ModBlocks.MAPLE_DOOR.method_9564().method_11657(class_2323.HALF, class_2323.Half.UPPER));
        f.world.method_8501(water, GlassBottleRegister.WATER_BOTTLE_BLOCK.method_9564());
        for (class_2338 pos : List.of(slab, upperDoor, water)) f.player.breakBlock(pos);
        assertEquals(2, f.dropped(ModBlockItems.MAPLE_SLAB_ITEM));
        assertEquals(0, f.dropped(ModBlockItems.MAPLE_DOOR_ITEM));
        assertTrue(f.world.getEntities().stream().anyMatch(e -> e instanceof class_1542 i && i.getStack().method_31574(class_1802.field_8574) && i.getStack().method_57824(class_9334.field_49651).method_57401(class_1847.field_8991)));

        // Maple leaves give a sapling one time in twenty.
        for (int x = 0; x < 100; x++) f.player.breakBlock(f.set(x, 5, 2, ModBlocks.MAPLE_LEAVES));
        // 100 leaves at one in twenty make 5 saplings the expected number; the bounds of 1 to 19
        // leave room for chance.
        int saplings = f.dropped(ModBlockItems.MAPLE_SAPLING_ITEM);
        assertTrue(saplings > 0 && saplings < 20, "saplings " + saplings);
    }

    @Test
    void composterAndFurnaceReadTheModsChancesAndFuelTimes() {
        Field f = new Field();
        class_2338 composter = f.set(0, 0, 0, class_2246.COMPOSTER);
        // Five flowers are held: this use and the four further uses empty the hand. Each one may
        // or may not raise the level, so it ends between 1 and 5.
        f.use(ModBlockItems.LILY_FLOWER_ITEM, 5, composter);
        for (int i = 0; i < 4; i++) f.player.useOnBlock(class_1268.field_5808, composter, class_2350.field_11036);
        assertEquals(0, f.hand().method_7947());
        int level = f.get(composter, class_2246.COMPOSTER_LEVEL);
        assertTrue(level >= 1 && level <= 5, "level " + level);
        // This item is not taken by the composter, so the one held stays in the hand.
        f.use(class_1802.field_8600, 1, composter);
        assertEquals(1, f.hand().method_7947());
        // The registries hold the mod's values: ginger composts at a chance of 0.65, the maple log
        // burns for 300 ticks and the sapling for 100.
        assertEquals(0.65F, CompostingChanceRegistry.INSTANCE.get(Ingredients.GINGER));
        assertEquals(300, FuelRegistry.INSTANCE.get(ModBlockItems.MAPLE_LOG_ITEM));
        assertEquals(100, FuelRegistry.INSTANCE.get(ModBlockItems.MAPLE_SAPLING_ITEM));
    }
}
