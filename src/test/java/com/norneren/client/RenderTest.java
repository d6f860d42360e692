/*
 * Draws a block entity through the client's renderBlockEntity into a fresh matrix stack and vertex
 * consumers, then checks what came out. Items are read from the item renderer's record, with their
 * display mode and translation; fluids are read as quads in per-texture buffers. Worlds come from
 * ScreensTest.worldWith or are built directly, and use fills a block entity by having a new player
 * use each item on POS. The last test checks that the listed blocks are on the cutout layer and
 * that tint providers give white without a world or position and biome colors with both.
 */
package com.norneren.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;
import com.norneren.block.ModBlocks;
import com.norneren.block.SaltPanBlock;
import com.norneren.block.StoveBlock;
import com.norneren.block.blockentity.StoveBlockEntity;
import com.norneren.block.bottleblocks.GlassBottleRegister;
import com.norneren.block.crops.ModCrops;
import com.norneren.item.BarbecueItems;
import com.norneren.item.BottledItem;
import com.norneren.item.Ingredients;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1972;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;
import standin.Boot;

class RenderTest {
    /**
     * The same position ScreensTest uses, where the tests expect worldWith's block to be.
     */
    static final class_2338 POS = ScreensTest.POS;
    /**
     * The client's item renderer, shared by every test; render clears its list on each call, so
     * the counts cover only the latest draw.
     */
    static final class_918 ITEMS = class_310.method_1551().method_1480();

    /** A player uses each item in turn on the block at POS. */
    static void use(class_3218 world, class_1792... items) {
        class_3222 player = class_1299.PLAYER.create(world);
        world.method_8649(player);
        for (class_1792 item : items) {
            player.method_6122(class_1268.field_5808, new class_1799(item));
            player.useOnBlock(class_1268.field_5808, POS, class_2350.field_11036);
        }
    }

    /** Draws the block entity at POS through the client and hands back what went to the vertex consumers. */
    static class_4597 render(class_3218 world) {
        ITEMS.rendered.clear();
        class_4597 consumers = new class_4597();
        class_4587 matrices = new class_4587();
        class_310.method_1551().renderBlockEntity(world.method_8321(POS), 0, matrices, consumers);
        // The renderer must pop every matrix it pushed, leaving the stack empty.
        assertTrue(matrices.isEmpty());
        return consumers;
    }

    static Vector3f at(class_918.Rendered rendered) {
        // The translation part of an item's matrix, which is where the item sits within the block.
        return rendered.matrix().getTranslation(new Vector3f());
    }

    @Test
    void mortarDrawsItsItemFlatAboveTheBase() {
        class_3218 world = ScreensTest.worldWith(ModBlocks.MORTAR_BLOCK);
        // One garlic in the mortar is drawn once, in mode field_4318, at 0.5, 0.15, 0.48.
        use(world, Ingredients.GARLIC);
        render(world);
        assertEquals(1, ITEMS.rendered.size());
        assertSame(Ingredients.GARLIC, ITEMS.rendered.get(0).stack().method_7909());
        assertEquals(class_811.field_4318, ITEMS.rendered.get(0).mode());
        assertEquals(new Vector3f(0.5f, 0.15f, 0.48f), at(ITEMS.rendered.get(0)));
    }

    @Test
    void stoveDrawsEachFilledSlotAboveItAlongItsFacing() {
        Boot.start();
        class_3218 world = new class_3218(22);
        // The stove gets items in slots 0 and 2 only. Two items are drawn in slot order at height
        // 1, centered on x, at z of about 0.2333 and 0.7667.
        world.method_8501(POS, ModBlocks.STOVE_BLOCK.method_9564().method_11657(StoveBlock.FACING, class_2350.field_11034));
        StoveBlockEntity stove = (StoveBlockEntity) world.method_8321(POS);
        stove.method_5447(0, new class_1799(BarbecueItems.MUTTON_SKEWERS));
        stove.method_5447(2, new class_1799(BarbecueItems.GRILLED_GARLIC));
        render(world);
        assertEquals(2, ITEMS.rendered.size());
        assertSame(BarbecueItems.GRILLED_GARLIC, ITEMS.rendered.get(1).stack().method_7909());
        Vector3f first = at(ITEMS.rendered.get(0)), last = at(ITEMS.rendered.get(1));
        assertEquals(List.of(0.5f, 1f, 0.5f, 1f), List.of(first.x, first.y, last.x, last.y));
        assertEquals(0.2333f, first.z, 1e-3);
        assertEquals(0.7667f, last.z, 1e-3);
    }

    @Test
    void bowlDrawsOneTexturedQuadPerFluidThenItsItems() {
        class_3218 world = ScreensTest.worldWith(ModBlocks.BOWL_BLOCK);
        // Oil then garlic: a single buffer, keyed by the oil texture's layer, holds one
        // four-vertex quad. The quad has alpha 255 at height 0.11 and v of 1 at its third vertex.
        // The oil texture ends up bound to shader slot 0, and the garlic is drawn as an item.
        use(world, BottledItem.OIL_BOTTLE, Ingredients.GARLIC);
        class_4597 consumers = render(world);
        class_2960 oil = class_2960.method_60654("food-in-wild:textures/block/oil.png");
        class_4588 quad = consumers.buffers.get(class_1921.method_23580(oil));
        assertEquals(1, consumers.buffers.size());
        assertEquals(4, quad.vertices.size());
        assertEquals(List.of(255, 0.11f, 1f), List.of(quad.vertices.get(0).a, quad.vertices.get(0).position.y, quad.vertices.get(2).v));
        assertEquals(oil, RenderSystem.SHADER_TEXTURES[0]);
        assertEquals(1, ITEMS.rendered.size());
        assertSame(Ingredients.GARLIC, ITEMS.rendered.get(0).stack().method_7909());
    }

    @Test
    void twoFluidsInABowlDrawAtHalfAlphaEach() {
        class_3218 world = ScreensTest.worldWith(ModBlocks.BOWL_BLOCK);
        use(world, BottledItem.OIL_BOTTLE, BottledItem.VINEGAR_BOTTLE);
        class_4597 consumers = render(world);
        // With two fluids there are two buffers, and each quad has alpha 127 at every vertex,
        // which is 255 halved with integer division.
        assertEquals(2, consumers.buffers.size());
        for (class_4588 quad : consumers.buffers.values()) {
            assertEquals(List.of(127, 127, 127, 127), quad.vertices.stream().map(v -> v.a).toList());
        }
        // After 100 more renders the open descriptor count must grow by fewer than 20, so texture
        // streams opened per frame must be closed; the cast works only on a Unix-like JVM.
        var system = (com.sun.management.UnixOperatingSystemMXBean) java.lang.management.ManagementFactory.getOperatingSystemMXBean();
        long openFiles = system.getOpenFileDescriptorCount();
        for (int frame = 0; frame < 100; frame++) render(world);
        assertTrue(system.getOpenFileDescriptorCount() < openFiles + 20, "texture streams left open");
    }

    @Test
    void listedBlocksAreCutoutAndTintsFollowTheBiome() {
        Boot.start();
        // Each listed block must map to the cutout layer.
        for (class_2248 block : List.of(ModBlocks.LILY_FLOWER_BLOCK, ModCrops.RICE_BLOCK, GlassBottleRegister.WATER_BOTTLE_BLOCK, ModBlocks.POT_BLOCK, ModBlocks.MAPLE_DOOR)) {
            assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(block));
        }
        class_3218 world = new class_3218(23);
        // Placing the desert biome at POS fixes the colors expected below.
        world.biomes.put(POS, class_1972.DESERT);
        ColorProviderRegistry.BlockColorProvider saltPan = ColorProviderRegistry.BLOCK.get(ModBlocks.SALT_PAN);
        ColorProviderRegistry.BlockColorProvider bottle = ColorProviderRegistry.BLOCK.get(GlassBottleRegister.WATER_BOTTLE_BLOCK);
        ColorProviderRegistry.BlockColorProvider lily = ColorProviderRegistry.BLOCK.get(ModBlocks.LILY_FLOWER_BLOCK);
        var stage0 = ModBlocks.SALT_PAN.method_9564();
        // A missing world or position gives opaque white 0xFFFFFFFF. A salt pan at STAGE 2 gives
        // 0xFFCCEFFF. Otherwise the salt pan and the water bottle give 0x3F76E4 and the lily gives
        // 0xBFB755.
        assertEquals(0xFFFFFFFF, saltPan.getColor(stage0, null, POS, 0));
        assertEquals(0xFFFFFFFF, bottle.getColor(GlassBottleRegister.WATER_BOTTLE_BLOCK.method_9564(), world, null, 0));
        assertEquals(0xFFFFFFFF, lily.getColor(ModBlocks.LILY_FLOWER_BLOCK.method_9564(), null, null, 0));
        assertEquals(0xFFCCEFFF, saltPan.getColor(stage0.method_11657(SaltPanBlock.STAGE, 2), world, POS, 0));
        assertEquals(0x3F76E4, saltPan.getColor(stage0, world, POS, 0));
        assertEquals(0x3F76E4, bottle.getColor(GlassBottleRegister.WATER_BOTTLE_BLOCK.method_9564(), world, POS, 0));
        assertEquals(0xBFB755, lily.getColor(ModBlocks.LILY_FLOWER_BLOCK.method_9564(), world, POS, 0));
    }
}
