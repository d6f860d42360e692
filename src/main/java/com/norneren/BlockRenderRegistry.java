/*
 * Client-side setup, run by FoodInWildClient, that tells the renderer how to draw this mod's
 * blocks. It first gives one render layer to a fixed list of plant, crop, bottle and furniture
 * blocks. It then binds three block entity types to their renderer constructors, and finally
 * installs colour providers for the salt pan, water bottle and lily flower blocks. Each step
 * writes into a Fabric registry and nothing is kept here, so register is meant to run once, before
 * those blocks are drawn.
 */
package com.norneren;

import com.norneren.block.ModBlocks;
import com.norneren.block.SaltPanBlock;
import com.norneren.block.blockentity.ModBlockEntities;
import com.norneren.block.bottleblocks.GlassBottleRegister;
import com.norneren.block.crops.ModCrops;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.impl.client.rendering.BlockEntityRendererRegistryImpl;
import net.minecraft.class_1163;
import net.minecraft.class_1921;

@Environment(EnvType.CLIENT)
public class BlockRenderRegistry {
    /**
     * Every putBlock below passes the same layer object. A block left off this list keeps its
     * default layer, so a new block with see-through pixels needs its own identical line here.
     */
    public static void register() {
    // Register cutout layer for blocks with transparent textures
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LILY_FLOWER_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModCrops.GINGER_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModCrops.CHILI_PEPPER_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModCrops.RAPESEED_PLANT_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModCrops.ONION_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GlassBottleRegister.GLASS_BOTTLE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GlassBottleRegister.WATER_BOTTLE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GlassBottleRegister.OIL_BOTTLE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GlassBottleRegister.HONEY_BOTTLE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GlassBottleRegister.VINEGAR_BOTTLE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GlassBottleRegister.PURIFIED_WATER_BOTTLE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GlassBottleRegister.MAPLE_SYRUP_BOTTLE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.PRESSER_BASE, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModCrops.GARLIC_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GINSENG_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MINT_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MINT_CANDY_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.POTTED_GINSENG_PLANT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ALOES_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.POTTED_ALOES, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.POTTED_MAPLE_SAPLING, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MAPLE_LEAVES, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MAPLE_SAPLING, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.BLUEBERRY, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GLASS_BOTTLE_HANGING, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModCrops.CABBAGE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModCrops.RICE_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.WOLFBERRY, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.POT_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STONE_FRAGMENT_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MAPLE_TRAPDOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MAPLE_DOOR, class_1921.method_23581());

    
    // Register the block entity renderers
    BlockEntityRendererRegistryImpl.register(ModBlockEntities.MORTAR, MortarBlockEntityRenderer::new);
    BlockEntityRendererRegistryImpl.register(ModBlockEntities.STOVE, StoveBlockEntityRenderer::new);
    BlockEntityRendererRegistryImpl.register(ModBlockEntities.BOWL, BowlBlockEntityRenderer::new);

    // The salt pan tint follows its STAGE property. With no world or position it returns opaque
    // white, which leaves the texture colours unchanged. Stage 2 always gets the fixed colour
    // 0xFFCCEFFF. Every other stage takes the position-dependent colour from
    // class_1163.method_4961, so it varies with where the pan sits. tintIndex is ignored, so all
    // tinted faces share one colour.
    ColorProviderRegistry.BLOCK.register(
            ((state, world, pos, tintIndex) -> {
                if(world == null || pos == null) return 0xFFFFFFFF;

                int stage = state.method_11654(SaltPanBlock.STAGE);
                // 第 2 阶段使用固定颜色
                if(stage == 2) return 0xFFCCEFFF;
                return class_1163.method_4961(world, pos);
            }),
            ModBlocks.SALT_PAN
    );

    // Same white fallback and the same class_1163.method_4961 colour as a salt pan outside stage
    // 2, but with no state check, so every water bottle block state is tinted alike.
    ColorProviderRegistry.BLOCK.register(
            ((state, world, pos, tintIndex) -> {
                if (world == null || pos == null) {
                    return 0xFFFFFFFF; // 默认颜色
                }
                return class_1163.method_4961(world, pos);
            }),
            GlassBottleRegister.WATER_BOTTLE_BLOCK
    );

    // Differs from the two providers above only in calling class_1163.method_4962 instead of
    // method_4961, so the lily flower takes its position-based colour from a different source.
    ColorProviderRegistry.BLOCK.register(
            ((state, world, pos, tintIndex) -> {
                if (world == null || pos == null) {
                    return 0xFFFFFFFF; // 默认颜色
                }
                return class_1163.method_4962(world, pos);
            }),
            ModBlocks.LILY_FLOWER_BLOCK
    );
    }
}
