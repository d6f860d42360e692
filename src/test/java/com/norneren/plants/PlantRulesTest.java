/*
 * Checks plant rules in small test worlds built by Field: growth over random ticks by ground,
 * biome, light and stage; refusal of planting items on unfit or covered ground; a salt pan that
 * keeps its stage; and plants that vanish when the block under them breaks. Each test and each
 * grows call makes its own Field, so no state carries over from one check to the next.
 */
package com.norneren.plants;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.norneren.block.*;
import com.norneren.block.crops.*;
import com.norneren.item.*;

import net.minecraft.*;

class PlantRulesTest {
    /** Whether plant, on ground in that biome and light, changes in 300 random ticks. */
    private static boolean grows(class_2680 ground, class_2680 plant, class_5321<class_1959> biome, int light) {
        // A fresh Field per call keeps each case apart; the ground goes at y 0, straight under the
        // plant at y 1.
        Field f = new Field().biome(biome).light(light);
        f.world.method_8501(new class_2338(0, 0, 0), ground);
        class_2338 pos = new class_2338(0, 1, 0);
        f.world.method_8501(pos, plant);
        f.ticks(pos, 300);
        // An identity check: any state but the exact object placed counts as a change, so a plant
        // that broke also reads as grown.
        return f.at(pos) != plant;
    }

    @Test
    void growthStopsAtTheLastStageAndOutsideItsTemperatureAndLight() {
        class_2680 field = ModBlocks.RICE_FIELD.method_9564().method_11657(RiceFieldBlock.MOISTURE, true), rice = ModCrops.RICE_BLOCK.method_9564();
        class_2680 grass = class_2246.GRASS_BLOCK.method_9564(), farmland = class_2246.field_10362.method_9564(), sand = class_2246.SAND.method_9564();
        class_2680 berry = ModBlocks.BLUEBERRY.method_9564(), wolf = ModBlocks.WOLFBERRY.method_9564(), crop = ModCrops.GARLIC_BLOCK.method_9564();
        class_2680 ginseng = ModBlocks.GINSENG_BLOCK.method_9564().method_11657(GinsengBlock.STAGE, 0);
        class_2680 mint = ModBlocks.MINT_BLOCK.method_9564().method_11657(MintBlock.STAGE, 0), aloes = ModBlocks.ALOES_BLOCK.method_9564().method_11657(AloesBlock.STAGE, 0);
        // Rice grows in DESERT at light 15 but not in SNOWY or at light 8, so biome and light both
        // gate it.
        assertTrue(grows(field, rice, Field.DESERT, 15));
        assertFalse(grows(field, rice, Field.SNOWY, 15));
        assertFalse(grows(field, rice, Field.DESERT, 8));
        // Blueberry grows in SNOWY at light 6 but not at 5, which puts its light floor between the
        // two.
        assertTrue(grows(grass, berry, Field.SNOWY, 6));
        assertFalse(grows(grass, berry, Field.DESERT, 15));
        assertFalse(grows(grass, berry, Field.SNOWY, 5));
        // Age 5 is where blueberry stops, even at light 15.
        assertFalse(grows(grass, berry.method_11657(BlueBerryBlock.AGE, 5), Field.SNOWY, 15));
        assertFalse(grows(grass, wolf, Field.SNOWY, 15));
        assertFalse(grows(grass, wolf.method_11657(WolfberryBlock.STAGE, 2), Field.DESERT, 15));
        assertFalse(grows(grass, ginseng, Field.SNOWY, 13));
        assertFalse(grows(grass, ginseng, Field.DESERT, 10));
        assertFalse(grows(grass, ginseng, Field.SNOWY, 5));
        assertFalse(grows(farmland, crop, Field.SNOWY, 8));
        assertFalse(grows(farmland, crop.method_11657(AbstractModCropBlock.AGE, AbstractModCropBlock.MAX_AGE), Field.SNOWY, 15));
        assertFalse(grows(grass, mint, Field.DESERT, 15));
        assertFalse(grows(sand, aloes, Field.DESERT, 8));
        assertFalse(grows(sand, aloes.method_11657(AloesBlock.STAGE, 2), Field.DESERT, 15));
    }

    @Test
    void plantsRefuseGroundTheirCodeRefusesAndABlockedSpace() {
        Field f = new Field();
        // Blocks are two apart on x, so every plant column stands alone.
        class_2338 stone = f.set(0, 0, 0, class_2246.STONE), grass = f.set(2, 0, 0, class_2246.GRASS_BLOCK);
        class_2338 covered = f.set(4, 0, 0, class_2246.GRASS_BLOCK), dryField = f.set(6, 0, 0, ModBlocks.RICE_FIELD);
        f.set(4, 1, 0, class_2246.STONE);
        Object[][] refused = {{ModItems.MINT, stone}, {ModItems.MINT, covered}, {ModItems.GINSENG, grass}, {ModItems.ALOES_LEAVES, grass},
                {ModItems.BLUEBERRY, stone}, {ModBlockItems.WOLFBERRY_ITEM, stone}, {Ingredients.GARLIC, grass}, {ModItems.RICE, dryField}};
        for (Object[] r : refused) {
            f.use((class_1792) r[0], 1, (class_2338) r[1]);
            // A count still at 1 means the single item was not spent; the message names the item
            // and the ground.
            assertEquals(1, f.hand().method_7947(), r[0] + " on " + f.at((class_2338) r[1]));
        }
        // Ginseng on grass is tried again at light 5; it must give the refused result and leave
        // the space above empty.
        f.light(5);
        assertEquals(class_1269.field_5811, f.use(ModItems.GINSENG, 1, grass));
        assertTrue(f.at(grass.method_10084()).method_26215());
    }

    @Test
    void saltPanIgnoresABucketUnlessEmpty() {
        Field f = new Field();
        class_2338 pan = f.set(0, 0, 0, ModBlocks.SALT_PAN);
        // set places the default state, so stage 2 is written afterwards.
        f.world.method_8501(pan, f.at(pan).method_11657(SaltPanBlock.STAGE, 2));
        f.use(class_1802.field_8705, 1, pan);
        assertEquals(2, f.at(pan).method_11654(SaltPanBlock.STAGE));
        assertTrue(f.hand().method_31574(class_1802.field_8705));
    }

    @Test
    void cropsAndBushesBreakWhenTheirGroundGoes() {
        Field f = new Field();
        class_2248[][] plants = {{class_2246.field_10362, ModCrops.ONION_BLOCK}, {class_2246.GRASS_BLOCK, ModBlocks.BLUEBERRY},
                {class_2246.GRASS_BLOCK, ModBlocks.WOLFBERRY}, {class_2246.WATER, ModBlocks.LILY_FLOWER_BLOCK}};
        for (int i = 0; i < plants.length; i++) {
            class_2338 ground = f.set(2 * i, 0, 0, plants[i][0]), plant = f.set(2 * i, 1, 0, plants[i][1]);
            // Breaking the ground with false as the second argument must leave the plant position
            // empty; the message names any plant that stayed.
            f.world.breakBlock(ground, false);
            assertTrue(f.at(plant).method_26215(), plants[i][1] + " stays");
        }
    }
}
