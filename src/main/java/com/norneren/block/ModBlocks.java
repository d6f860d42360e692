/*
 * Builds the mod's blocks as static final fields and registers them under "food-in-wild:" ids when
 * registerModBlocks is called. The fields are created when the class is first loaded, in the order
 * they are declared. A field that reads another field (the potted plants, the stairs, the stripped
 * log, and the maple pieces that read from the planks) must therefore come after that field.
 * registerModBlocks registers each field, then calls the crop, block entity, screen handler and
 * bottle registrars. It also hooks fermenter recipe loading onto server start, adds compost
 * chances, and links the two cluster blocks to their items.
 */
package com.norneren.block;

import com.norneren.block.blockentity.ModBlockEntities;
import com.norneren.block.bottleblocks.GlassBottleRegister;
import com.norneren.block.crops.ModCrops;
import com.norneren.block.modrecipes.RecipeDeserializer;
import com.norneren.block.screenhandlers.ModScreenHandlers;
import com.norneren.block.template.ClusterLikeBlock;
import com.norneren.block.template.ClusterLikeBlockItems;
import com.norneren.block.template.SaladLikeBlocks;
import com.norneren.effect.ModEffects;
import com.norneren.item.Ingredients;
import com.norneren.item.ModItems;
import com.norneren.worldgen.ModFeatures;

import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2362;
import net.minecraft.class_2378;
import net.minecraft.class_2397;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2473;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4174;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8177;
import net.minecraft.class_8813;

public class ModBlocks {
    /**
     * Starts from the settings of an existing block constant instead of building its own, so it
     * takes on that block's properties as a whole.
     */
    public static final class_2248 HERBAL_TANK = new class_2248(class_4970.class_2251.method_9630(class_2246.field_10593));
    public static final class_2248 LILY_FLOWER_BLOCK = new LilyFlowerBlock(class_4970.class_2251.method_9637()
            .method_9618()
            .method_9626(class_2498.field_25183)
            .method_31710(class_3620.field_16030)
            .method_50012(class_3619.field_15971)
    );
    public static final class_2248 SALT_PAN = new SaltPanBlock(class_4970.class_2251.method_9637().method_9632(0.5F).method_31710(class_3620.field_16009).method_29292());
    public static final class_2248 PRESSER_BASE = new PresserBaseBlock(class_4970.class_2251.method_9637().method_9632(1.0F).method_29292().method_31710(class_3620.field_16009)
            .method_50012(class_3619.field_15972));
    /**
     * The light lambda ignores the state it is given, so every state of the lantern emits 15, the
     * top of the 0 to 15 light range.
     */
    public static final class_2248 SALT_CRYSTAL_LANTERN = new class_2248(class_4970.class_2251.method_9637().method_9632(0.3F).method_9626(class_2498.field_11537).method_31710(class_3620.field_16022).method_9631(state -> 15));
    public static final class_2248 FERMENTER_BLOCK = new FermenterBlock(class_4970.class_2251.method_9637().method_9632(1.0F).method_29292().method_31710(class_3620.field_15986)
            .method_50012(class_3619.field_15972));
    public static final class_2248 POT_BLOCK = new PotBlock(class_4970.class_2251.method_9637().method_9632(1.0F).method_29292().method_9626(class_2498.field_27204).method_31710(class_3620.field_15987)
            .method_50012(class_3619.field_15972));
    public static final class_2248 GINSENG_BLOCK = new GinsengBlock(class_4970.class_2251.method_9637().method_9618().method_9634()
            .method_49229(class_4970.class_2250.field_10657).method_9626(class_2498.field_11535)
            .method_50012(class_3619.field_15971));
    public static final class_2248 MINT_BLOCK = new MintBlock(class_4970.class_2251.method_9637().method_9618().method_9634()
            .method_9626(class_2498.field_42772)
            .method_50012(class_3619.field_15971));
    public static final class_2248 ALOES_BLOCK = new AloesBlock(class_4970.class_2251.method_9637().method_9632(0.1F).method_9634()
            .method_9626(class_2498.field_11543).method_31710(class_3620.field_16004)
            .method_50012(class_3619.field_15971));
    public static final class_2248 BLUEBERRY = new BlueBerryBlock(class_4970.class_2251.method_9637().method_9618().method_9634()
            .method_9640().method_9626(class_2498.field_17580)
            .method_31710(class_3620.field_15995)
            .method_50012(class_3619.field_15971));
    public static final class_2248 WOLFBERRY = new WolfberryBlock(class_4970.class_2251.method_9637().method_9632(1.0F)
            .method_9634().method_9640().method_9626(class_2498.field_11547).method_31710(class_3620.field_15995)
            .method_50012(class_3619.field_15975));

    public static final class_2248 PACKED_CACTUS = new PackedCactusBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16004));
    public static final class_2248 PACKED_SUGAR_CANE = new PackedSugarCaneBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_15995));
    public static final class_2248 MORTAR_BLOCK = new MortarBlock(class_4970.class_2251.method_9637());
    /**
     * Light depends on state: 15 while the LIT property is true and 0 otherwise. Reading LIT this
     * way requires StoveBlock to declare that property in its states, or the lookup fails the
     * first time light is computed.
     */
    public static final class_2248 STOVE_BLOCK = new StoveBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16000)
            .method_9631(state -> state.method_11654(StoveBlock.LIT) ? 15 : 0)
            .method_29292().method_9629(1.5F, 3.0F));
    public static final class_2248 BOWL_BLOCK = new BowlBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996)
            .method_9632(0.3F).method_9626(class_2498.field_11547).method_22488()
            .method_50012(class_3619.field_15971));
    /**
     * The candy block gets the candy item, two sound events, a food built by chained builder calls
     * with two effects each given chance 1.0, and 2.0 as its last argument. The onion block below
     * uses the shorter constructor, passing only an item and 4.0.
     */
    public static final class_2248 MINT_CANDY_BLOCK = new ClusterLikeBlock(class_4970.class_2251.method_9637(), ModItems.MINT_CANDY, class_3417.field_14574, class_3417.field_15026,
            new class_4174.class_4175().method_19238(1).method_19237(0.2F).method_19240().method_19241().method_19239(new class_1293(ModEffects.COOL, 3600, 0), 1.0F)
                    .method_19239(new class_1293(class_1294.field_5904, 200, 0), 1.0F)
                    .method_19242() , 2.0);
    /**
     * Both this field and MINT_CANDY_BLOCK must stay constructed as ClusterLikeBlock, because
     * registerModBlocks casts them to that type when it links them to their items.
     */
    public static final class_2248 ONION_BLOCK = new ClusterLikeBlock(class_4970.class_2251.method_9637(), Ingredients.ONION, 4.0);
    public static final class_2248 MAPLE_LOG = new class_2465(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996).method_51368(class_2766.field_12651).method_9632(2.0F)
            .method_9626(class_2498.field_11547).method_50013());
    public static final class_2248 MAPLE_LEAVES = new class_2397(class_4970.class_2251.method_9637().method_31710(class_3620.field_15987).method_9632(0.2F).method_9640()
            .method_9626(class_2498.field_11535).method_26235(class_2246::method_26126).method_22488().method_26243(class_2246::method_26122).method_26245(class_2246::method_26122)
            .method_50013().method_50012(class_3619.field_15971).method_26236(class_2246::method_26122));
    /**
     * The sapling's tree object gets the same id string that the sapling is registered under, plus
     * ModFeatures.MAPLE_TREE in its second slot with the other slots empty. MAPLE_TREE is read
     * while ModBlocks is being initialized, so it must already be set by then.
     */
    public static final class_2248 MAPLE_SAPLING = new class_2473(
            new class_8813("food-in-wild:maple_sapling", Optional.empty(), Optional.of(ModFeatures.MAPLE_TREE), Optional.empty())
            , class_4970.class_2251.method_9630(class_2246.field_10394)
    ) ;
    /**
     * Each potted block holds a direct reference to its plant field. GINSENG_BLOCK, ALOES_BLOCK
     * and MAPLE_SAPLING must stay declared above, or this would read a static field that is still
     * null.
     */
    public static final class_2248 POTTED_GINSENG_PLANT = new class_2362(GINSENG_BLOCK,class_4970.class_2251.method_9637()
            .method_9618().method_22488().method_50012(class_3619.field_15971));
    public static final class_2248 POTTED_ALOES = new class_2362(ALOES_BLOCK,class_4970.class_2251.method_9637()
            .method_9618().method_22488().method_50012(class_3619.field_15971));
    public static final class_2248 POTTED_MAPLE_SAPLING = new class_2362(MAPLE_SAPLING,class_4970.class_2251.method_9637()
            .method_9618().method_22488().method_50012(class_3619.field_15971));
    /**
     * Each salad gets a one-element effect list plus two numbers. List.of makes that list
     * immutable, so the block cannot add to it later.
     */
    public static final class_2248 SEAGRASS_SALAD = new SaladLikeBlocks(class_4970.class_2251.method_9637(), List.of(new class_1293(class_1294.field_5923, 3600, 0)), 6, 7.2f);
    public static final class_2248 CARROT_SALAD = new SaladLikeBlocks(class_4970.class_2251.method_9637(),List.of(new class_1293(class_1294.field_5925, 600, 0)), 9, 10.6f);
    public static final class_2248 FRUIT_SALAD = new SaladLikeBlocks(class_4970.class_2251.method_9637(), List.of(new class_1293(class_1294.field_5924, 300, 0)), 8, 9.6f);
    /**
     * Copying settings from GlassBottleRegister.GLASS_BOTTLE_BLOCK makes Java initialize
     * GlassBottleRegister's static fields while ModBlocks itself loads. That happens well before
     * GlassBottleRegister.register() is called in registerModBlocks.
     */
    public static final class_2248 GLASS_BOTTLE_HANGING = new HangingBottleBlock(class_4970.class_2251.method_9630(GlassBottleRegister.GLASS_BOTTLE_BLOCK));
    public static final class_2248 RICE_FIELD = new RiceFieldBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16000).method_9632(0.5f).method_9626(class_2498.field_11529));
    public static final class_2248 STONE_FRAGMENT_BLOCK = new StoneFragmentBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023).method_9632(0.1F).method_9634().method_9626(class_2498.field_11544));

    /**
     * The maple door, fence gate, fence, slab, pressure plate and stairs all read from this field,
     * so it must stay above them.
     */
    public static final class_2248 MAPLE_PLANKS = new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996).method_9629(2.0f, 3.0f).method_51368(class_2766.field_12651).method_9626(class_2498.field_11547).method_50013());
    public static final class_2248 MAPLE_TRAPDOOR = new class_2533(
            class_8177.field_42823, class_4970.class_2251.method_9637().method_31710(class_3620.field_15996).method_51368(class_2766.field_12651).method_9632(3.0F).method_22488().method_26235(class_2246::method_26114).method_50013()
    );
    /**
     * Reads a value from MAPLE_PLANKS instead of a fixed constant, so a change to the planks'
     * settings carries over to the door. The fence gate, fence, slab and pressure plate below do
     * the same.
     */
    public static final class_2248 MAPLE_DOOR = new class_2323(class_8177.field_42823, class_4970.class_2251.method_9637().method_31710(MAPLE_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9632(3.0F).method_22488().method_50013().method_50012(class_3619.field_15971));
    public static final class_2248 MAPLE_FENCE_GATE = new class_2349(class_4719.field_21676, class_4970.class_2251.method_9637().method_31710(MAPLE_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_50013());
    public static final class_2248 MAPLE_FENCE = new class_2354(class_4970.class_2251.method_9637().method_31710(MAPLE_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_50013().method_9626(class_2498.field_11547));

    /**
     * The stairs take the planks' default state as their base and copy every planks setting, so
     * they stay matched to MAPLE_PLANKS.
     */
    public static final class_2248 MAPLE_STAIRS = new class_2510(MAPLE_PLANKS.method_9564(), class_4970.class_2251.method_9630(MAPLE_PLANKS));
    public static final class_2248 MAPLE_SLAB = new class_2482(class_4970.class_2251.method_9637().method_31710(MAPLE_PLANKS.method_26403()).method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_50013().method_9626(class_2498.field_11547));
    public static final class_2248 MAPLE_BUTTON = new class_2269(class_8177.field_42823, 30, class_4970.class_2251.method_9637().method_9634().method_9632(0.5F).method_50012(class_3619.field_15971));
    public static final class_2248 MAPLE_PRESSURE_PLATE = new class_2440(class_8177.field_42823, class_4970.class_2251.method_9637().method_31710(MAPLE_PLANKS.method_26403()).method_51369().method_51368(class_2766.field_12651).method_9634().method_9632(0.5F).method_50013().method_50012(class_3619.field_15971));
    /**
     * Copies MAPLE_LOG's settings, so any later change to the log's settings also reaches the
     * stripped log.
     */
    public static final class_2248 STRIPPED_MAPLE_LOG =    new class_2465(class_4970.class_2251.method_9630(MAPLE_LOG));

    /**
     * Run once during mod setup, after the fields above exist. Registration happens in two steps:
     * each block is bound to an id, then the dependent registrars, the server-start hook, the
     * compost chances and the cluster item links are set up in that order.
     */
    public static void registerModBlocks() {
        // Each call binds one field to its id in the registry held by class_7923.field_41175. The
        // id string, not the Java field name, is what the block is known by once registered.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:herbal_tank"), HERBAL_TANK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:lily_flower"), LILY_FLOWER_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:salt_pan"), SALT_PAN);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:presser_base"), PRESSER_BASE);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:salt_crystal_lantern"), SALT_CRYSTAL_LANTERN);
        // Ids do not always match field names: FERMENTER_BLOCK is registered as "fermenter".
        // Renaming a field leaves the id unchanged, and changing the id string leaves the field
        // unchanged.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:fermenter"), FERMENTER_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:packed_cactus"), PACKED_CACTUS);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:packed_sugar_cane"), PACKED_SUGAR_CANE);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:mortar"), MORTAR_BLOCK);
        // GINSENG_BLOCK is registered as "ginseng_plant", while its potted form uses
        // "potted_ginseng_plant".
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:ginseng_plant"), GINSENG_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:mint"), MINT_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:mint_candy"), MINT_CANDY_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:potted_ginseng_plant"), POTTED_GINSENG_PLANT);
        // ONION_BLOCK keeps "_block" in its id, unlike most entries here.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:onion_block"), ONION_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:aloes"), ALOES_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:potted_aloes"), POTTED_ALOES);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:stove"), STOVE_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_log"), MAPLE_LOG);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_leaves"), MAPLE_LEAVES);
        // This id must stay equal to the string passed to the sapling's tree object where
        // MAPLE_SAPLING is built, or the two names drift apart.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_sapling"), MAPLE_SAPLING);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:potted_maple_sapling"), POTTED_MAPLE_SAPLING);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:bowl_block"), BOWL_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:seagrass_salad"), SEAGRASS_SALAD);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:carrot_salad"), CARROT_SALAD);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:fruit_salad"), FRUIT_SALAD);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:blueberry"), BLUEBERRY);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:glass_bottle_hanging"), GLASS_BOTTLE_HANGING);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:rice_field"), RICE_FIELD);
        // WOLFBERRY is registered as "wolfberry_bush", so search by that string when matching it
        // with data files.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:wolfberry_bush"), WOLFBERRY);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:pot"), POT_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:stone_fragment"), STONE_FRAGMENT_BLOCK);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_planks"), MAPLE_PLANKS);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_trapdoor"), MAPLE_TRAPDOOR);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_door"), MAPLE_DOOR);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_fence_gate"), MAPLE_FENCE_GATE);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_fence"), MAPLE_FENCE);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_stairs"), MAPLE_STAIRS);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_slab"), MAPLE_SLAB);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_button"), MAPLE_BUTTON);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:maple_pressure_plate"), MAPLE_PRESSURE_PLATE);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60654("food-in-wild:stripped_maple_log"), STRIPPED_MAPLE_LOG);

        // These four registrars run only after every block above has been registered. Any of them
        // that looks up these blocks by id at this point will find them.
        ModCrops.register();
        ModBlockEntities.register();
        ModScreenHandlers.register();
        GlassBottleRegister.register();

        // The listener runs each time a server finishes starting, not at mod setup. The running
        // server is passed to RecipeDeserializer, and a game session that starts several servers
        // loads the fermenter recipes once for each.
        ServerLifecycleEvents.SERVER_STARTED.register((ServerLifecycleEvents.ServerStarted) (server) -> {
            System.out.println("(food-in-wild) Server started, loading fermenter recipes...");
            RecipeDeserializer.loadRecipes(server);
        });

        // Each value is the chance, from 0 to 1, that the item adds a layer when put into a
        // composter. For example, 0.65 here means about 65 in 100 ginseng items raise the level.
        CompostingChanceRegistry.INSTANCE.add(ModItems.GINSENG, 0.65F);
        CompostingChanceRegistry.INSTANCE.add(ModItems.MINT,0.3F);
        // ModBlockItems is read here from the same package, so its item fields must already be
        // built. The item form of the ginseng plant gets 0.8, higher than the 0.65 for
        // ModItems.GINSENG.
        CompostingChanceRegistry.INSTANCE.add(ModBlockItems.GINSENG_ITEM, 0.8F);
        CompostingChanceRegistry.INSTANCE.add(ModBlockItems.ALOES, 0.8F);
        CompostingChanceRegistry.INSTANCE.add(ModItems.ALOES_LEAVES, 0.3F);
        CompostingChanceRegistry.INSTANCE.add(ModBlockItems.MAPLE_SAPLING_ITEM, 0.3F);
        CompostingChanceRegistry.INSTANCE.add(ModBlockItems.MAPLE_LEAVES_ITEM, 0.3F);
        CompostingChanceRegistry.INSTANCE.add(ModItems.BLUEBERRY, 0.3F);

        // Both casts hold because MINT_CANDY_BLOCK and ONION_BLOCK are constructed as
        // ClusterLikeBlock above. Building either field as another type would make its cast throw
        // ClassCastException here during setup.
        ClusterLikeBlockItems.register(ModItems.MINT_CANDY, (ClusterLikeBlock) MINT_CANDY_BLOCK);
        ClusterLikeBlockItems.register(Ingredients.ONION, (ClusterLikeBlock) ONION_BLOCK);
    }
}
