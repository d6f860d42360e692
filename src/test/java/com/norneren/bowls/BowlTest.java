/*
 * Tests the bowl block and its block entity on the PlayerAtBlock setup. It covers placing a bowl
 * and putting items and bottled fluids in or taking them out. It also covers saving the bowl's
 * data and reading it back, and turning the contents into food with a held tool or an empty hand.
 * Every action is a player use on ABOVE. Results are read from the block entity's slots and fluid
 * set, from the block at ABOVE, and from the item entities lying in the world.
 */
package com.norneren.bowls;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import org.junit.jupiter.api.Test;

import com.norneren.block.BowlBlock;
import com.norneren.block.ModBlocks;
import com.norneren.block.blockentity.BowlBlockEntity;
import com.norneren.block.blockentity.PseudoFluidType;
import com.norneren.item.BottledItem;
import com.norneren.item.Ingredients;
import com.norneren.item.ModItems;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_3417;
import net.minecraft.class_7225;

class BowlTest extends PlayerAtBlock {
    // An instance field, so the mod's classes load only after PlayerAtBlock has booted it.
    private final class_1792[] SEAGRASS_SALAD = {class_1802.field_8158, class_1802.field_8158, class_1802.field_8158,
            Ingredients.SALT, Ingredients.CHILI_PEPPER_POWDER, Ingredients.MINCED_GARLIC};

    /**
     * A bowl is placed only when none is at ABOVE, so repeated calls return the same block entity
     * with its contents kept; the cast fails if the block entity there is not a BowlBlockEntity.
     */
    private BowlBlockEntity bowl() {
        if (!world.method_8320(ABOVE).method_27852(ModBlocks.BOWL_BLOCK)) world.method_8501(ABOVE, ModBlocks.BOWL_BLOCK.method_9564());
        return (BowlBlockEntity) world.method_8321(ABOVE);
    }

    /** The player puts each item into the bowl, one use each. */
    private BowlBlockEntity fill(class_1792... items) {
        BowlBlockEntity bowl = bowl();
        for (class_1792 item : items) use(item, ABOVE);
        return bowl;
    }

    /**
     * Maps each bottle to its fluid type with getFromItem; Set.of throws on a duplicate or null
     * element, so the bottles passed must give distinct, non-null types.
     */
    private Set<PseudoFluidType> fluids(class_1792... bottles) {
        return Set.of(java.util.Arrays.stream(bottles).map(PseudoFluidType::getFromItem).toArray(PseudoFluidType[]::new));
    }

    @Test
    void sneakingPlayerPlacesABowlOnATopFaceFacingThem() {
        // While sneaking, a click on FLOOR's top places one bowl at ABOVE, with FACING set from
        // the player's yaw, a BowlBlockEntity and the placement sound.
        player.setSneaking(true);
        class_1799 bowls = new class_1799(class_1802.field_8428, 3);
        assertEquals(class_1269.field_5812, use(bowls, FLOOR, class_2350.field_11036));
        assertSame(ModBlocks.BOWL_BLOCK, world.method_8320(ABOVE).method_26204());
        assertEquals(class_2350.field_11039, world.method_8320(ABOVE).method_11654(BowlBlock.FACING));
        assertInstanceOf(BowlBlockEntity.class, world.method_8321(ABOVE));
        assertEquals(2, bowls.method_7947());
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == class_3417.field_14718));

        // With the bowl cleared, neither a sneaking click on FLOOR's north side nor a non-sneaking
        // click on its top places anything, and no bowl is used.
        world.method_8501(ABOVE, class_2246.field_10124.method_9564());
        use(bowls, FLOOR, class_2350.field_11043);
        player.setSneaking(false);
        use(bowls, FLOOR, class_2350.field_11036);
        assertTrue(world.method_8320(ABOVE).method_26215());
        assertTrue(world.method_8320(FLOOR.method_10093(class_2350.field_11043)).method_26215());
        assertEquals(2, bowls.method_7947());

        // In creative, a sneaking placement still works and the held count stays at 2.
        player.setSneaking(true);
        player.setCreative(true);
        use(bowls, FLOOR, class_2350.field_11036);
        assertSame(ModBlocks.BOWL_BLOCK, world.method_8320(ABOVE).method_26204());
        assertEquals(2, bowls.method_7947());
    }

    @Test
    void bowlTakesItemsAndBottledFluidsAndGivesThemBack() {
        class_1799 carrots = new class_1799(class_1802.field_8179, 3);
        BowlBlockEntity bowl = bowl();
        // Each use puts a single carrot into the next empty slot, so two uses fill slots 0 and 1
        // with one carrot each and leave slot 2 empty.
        use(carrots, ABOVE, class_2350.field_11036);
        use(carrots, ABOVE, class_2350.field_11036);
        assertEquals(1, carrots.method_7947());
        assertEquals(1, bowl.method_5438(0).method_7947());
        assertTrue(bowl.method_5438(1).method_31574(class_1802.field_8179));
        assertTrue(bowl.method_5438(2).method_7960());

        class_1799 oil = new class_1799(BottledItem.OIL_BOTTLE);
        // The oil bottle pours into the fluid set, the held stack is emptied, and the player gets
        // one empty bottle back in the inventory.
        use(oil, ABOVE, class_2350.field_11036);
        assertEquals(fluids(BottledItem.OIL_BOTTLE), bowl.getFluidTypes());
        assertTrue(oil.method_7960());
        assertEquals(1, player.method_31548().count(class_1802.field_8469));

        // A second block entity reads the bowl's saved data, using the default registry lookup,
        // before anything is taken out.
        BowlBlockEntity copy = new BowlBlockEntity(ABOVE, world.method_8320(ABOVE));
        class_7225.class_7874 r = class_7225.class_7874.DEFAULT;
        copy.read(bowl.method_38244(r), r);
        // An empty hand takes out the highest filled slot, here slot 1, and leaves slot 0 filled.
        use(class_1799.field_8037, ABOVE, class_2350.field_11036);
        assertTrue(bowl.method_5438(1).method_7960());
        assertFalse(bowl.method_5438(0).method_7960());
        // Reading the newer save into the same copy must also empty its slot 1, so a read
        // overwrites every slot rather than merging.
        copy.read(bowl.method_38244(r), r);
        assertTrue(copy.method_5438(1).method_7960(), "a re-read keeps no slot emptied since");
        class_1799 bottle = new class_1799(class_1802.field_8469);
        // An empty bottle takes the single fluid back and is used up. The carrot and the oil
        // bottle are the item entities left in the world, in that order.
        use(bottle, ABOVE, class_2350.field_11036);
        assertTrue(bowl.getFluidTypes().isEmpty());
        assertTrue(bottle.method_7960());
        assertEquals(java.util.List.of(class_1802.field_8179, BottledItem.OIL_BOTTLE), dropped());
    }

    @Test
    void stickMakesTheSeagrassSaladAndToastWithJamNeedsNoTool() {
        // The salad's six ingredients plus vinegar, then a use with the stick, turn the bowl into
        // the SEAGRASS_SALAD block, which has no block entity.
        fill(SEAGRASS_SALAD);
        fill(BottledItem.VINEGAR_BOTTLE);
        use(class_1802.field_8600, ABOVE);
        assertSame(ModBlocks.SEAGRASS_SALAD, world.method_8320(ABOVE).method_26204());
        assertNull(world.method_8321(ABOVE));

        world.method_8501(ABOVE, class_2246.field_10124.method_9564());
        // Toast and jam need no tool: an empty hand drops SWEET_BERRIES_JAM_TOAST, and the same
        // bowl entity stays, now empty.
        BowlBlockEntity bowl = fill(ModItems.TOAST, ModItems.SWEET_BERRIES_JAM);
        use(class_1799.field_8037, ABOVE, class_2350.field_11036);
        assertSame(bowl, world.method_8321(ABOVE));
        assertTrue(bowl.method_5442());
        assertEquals(java.util.List.of(ModItems.SWEET_BERRIES_JAM_TOAST), dropped());
    }

    @Test
    void aBowlTakesEachFluidOnceAndEachItemIntoAnEmptySlot() {
        // Oil is already in the set, so the second oil bottle is not poured but goes into slot 0
        // as an item.
        BowlBlockEntity bowl = fill(BottledItem.OIL_BOTTLE, BottledItem.OIL_BOTTLE);
        assertEquals(fluids(BottledItem.OIL_BOTTLE), bowl.getFluidTypes());
        assertTrue(bowl.method_5438(0).method_31574(BottledItem.OIL_BOTTLE));

        // Five more items go into slots 1 to 5, with salt landing in slot 4. With slot 5 then
        // holding chili powder, a carrot is not taken; the use drops the chili powder from slot 5
        // instead and leaves the carrot in hand.
        fill(java.util.Arrays.copyOf(SEAGRASS_SALAD, 5));
        assertEquals(Ingredients.SALT, bowl.method_5438(4).method_7909());
        class_1799 carrot = new class_1799(class_1802.field_8179);
        use(carrot, ABOVE, class_2350.field_11036);
        assertEquals(1, carrot.method_7947());
        assertTrue(bowl.method_5438(5).method_7960());
        assertEquals(java.util.List.of(Ingredients.CHILI_PEPPER_POWDER), dropped());
    }

    @Test
    void mixedFluidsCannotBeTakenOut() {
        // With oil and vinegar mixed, an empty bottle takes nothing: both fluids stay, the bottle
        // keeps its count and nothing drops.
        BowlBlockEntity bowl = fill(BottledItem.OIL_BOTTLE, BottledItem.VINEGAR_BOTTLE);
        class_1799 bottle = new class_1799(class_1802.field_8469);
        use(bottle, ABOVE, class_2350.field_11036);
        assertEquals(fluids(BottledItem.OIL_BOTTLE, BottledItem.VINEGAR_BOTTLE), bowl.getFluidTypes());
        assertEquals(1, bottle.method_7947());
        assertTrue(dropped().isEmpty());
    }

    @Test
    void aRecipeNeedsItsExactItemsAndItsExactFluids() {
        // Toast, cabbage, the third item and a second cabbage match no recipe, so the empty-hand
        // use only drops the last one added. Adding toast after that gives contents that make a
        // SANDWICH.
        fill(ModItems.TOAST, ModItems.CABBAGE_LEAVE, class_1802.field_8176, ModItems.CABBAGE_LEAVE);
        use(class_1799.field_8037, ABOVE, class_2350.field_11036);
        assertEquals(java.util.List.of(ModItems.CABBAGE_LEAVE), dropped());
        fill(ModItems.TOAST);
        use(class_1799.field_8037, ABOVE, class_2350.field_11036);
        assertTrue(dropped().contains(ModItems.SANDWICH));

        world.method_8501(ABOVE, class_2246.field_10124.method_9564());
        // The salad's exact items with vinegar plus an extra oil match nothing, so the stick
        // leaves the bowl block in place.
        fill(SEAGRASS_SALAD);
        fill(BottledItem.VINEGAR_BOTTLE, BottledItem.OIL_BOTTLE);
        use(class_1802.field_8600, ABOVE);
        assertSame(ModBlocks.BOWL_BLOCK, world.method_8320(ABOVE).method_26204());

    }
}
