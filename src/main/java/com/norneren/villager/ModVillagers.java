/*
 * Registers a point-of-interest type for the herbal tank block, a herbalist profession whose job
 * site is that type, and the herbalist's hero gift and trades. The POI and profession are created
 * by static initializers in declaration order, so the POI is registered before the profession
 * refers to its key. registerTrades has to be called separately to add the gift entry and three
 * levels of offers.
 */
package com.norneren.villager;

import com.norneren.block.ModBlocks;
import com.norneren.item.HerbsItem;
import com.google.common.collect.ImmutableSet;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.fabricmc.fabric.mixin.content.registry.GiveGiftsToHeroTaskAccessor;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9306;

public class ModVillagers {
    /**
     * Every state of the herbal tank block counts as this POI; the two 1s are the ticket count and
     * search distance passed to PointOfInterestHelper.
     */
    public static final class_4158 HERBAL_TANK_POI = PointOfInterestHelper.register(
            class_2960.method_60654("food-in-wild:herbal_tank_poi"),
            1, 1, 
            ModBlocks.HERBAL_TANK.method_9595().method_11662()
    );

    /**
     * Key for the same id in the POI type registry; the profession's predicates compare against
     * this key, so this id string has to match the one registered above.
     */
    public static final class_5321<class_4158> HERBAL_TANK_POI_KEY =
            class_5321.method_29179(class_7924.field_41212, 
                    class_2960.method_60654("food-in-wild:herbal_tank_poi"));

    /**
     * Both predicates accept only the herbal tank POI, the two empty sets give the profession no
     * gatherable items and no secondary job sites, and the last argument is its work sound.
     */
    public static final class_3852 HERBALIST = class_2378.method_10230(
            class_7923.field_41195,
            class_2960.method_60654("food-in-wild:herbalist"),
            new class_3852(
                    "herbalist",
                    registryEntry -> registryEntry.method_40225(HERBAL_TANK_POI_KEY),
                    registryEntry -> registryEntry.method_40225(HERBAL_TANK_POI_KEY),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    class_3417.field_14779
            )
    );

    public static void registerPOIs() {

    }

    public static void registerTrades() {
        // put maps the herbalist to the key of its hero of the village gift table, replacing any
        // entry already stored for it.
        GiveGiftsToHeroTaskAccessor.fabric_getGifts().put(HERBALIST, class_5321.method_29179(class_7924.field_50079, class_2960.method_60654("food-in-wild:gameplay/hero_of_the_village/herbalist_gift")));
        TradeOfferHelper.registerVillagerOffers(HERBALIST, 1, factories -> {
            // Offer arguments are what the villager takes, what it gives, max uses, experience the
            // villager gains, and price multiplier; here 24 of class_1802.field_8428 buy one
            // class_1802.field_8687, 16 times, for 2 experience.
            factories.add((entity, random) -> new class_1914(
                new class_9306(class_1802.field_8428, 24),
                new class_1799(class_1802.field_8687, 1),
                16,
                2,
                0.03f
            ));
                factories.add((entity, random) -> {
                    // nextInt(2) yields 0 or 1, so each time this factory builds an offer it is
                    // one of the two below with even odds: a dandelion herb for one
                    // class_1802.field_8687, or 9 of class_1802.field_17527 sold for one.
                    int variant = random.method_43048(2);
                    if (variant == 0) {
                        return new class_1914(
                            new class_9306(class_1802.field_8687, 1),
                            new class_1799(HerbsItem.DANDELION_HERB, 1),
                            16,
                            2,
                            0.03f
                        );
                    } else {
                        return new class_1914(
                            new class_9306(class_1802.field_17527, 9),
                            new class_1799(class_1802.field_8687, 1),
                            12,
                            4,
                            0.03f
                        );
                    }
                });
            
        });
        // Level 2 trades all give 4 experience; the random factory chooses between a rose herb and
        // a cherry herb, both priced at one class_1802.field_8687 with 12 uses.
        TradeOfferHelper.registerVillagerOffers(HERBALIST, 2, factories -> {
            factories.add((entity, random) -> new class_1914(
                new class_9306(class_1802.field_8880, 14),
                new class_1799(class_1802.field_8687, 1),
                16,
                4,
                0.03f
            ));
                factories.add((entity, random) -> {
                    int variant = random.method_43048(2);
                    if (variant == 0) {
                        return new class_1914(
                            new class_9306(class_1802.field_8687, 1),
                            new class_1799(HerbsItem.ROSE_HERB, 1),
                            12,
                            4,
                            0.03f
                        );
                    } else {
                        return new class_1914(
                            new class_9306(class_1802.field_8687, 1),
                            new class_1799(HerbsItem.CHERRY_HERB, 1),
                            12,
                            4,
                            0.03f
                        );
                    }
                });
            
        });
        // Level 3 trades give 6 experience; the fixed pitcher herb offer costs 2 of
        // class_1802.field_8687 and allows only 8 uses, the lowest cap in this method.
        TradeOfferHelper.registerVillagerOffers(HERBALIST, 3, factories -> {
            factories.add((entity, random) -> new class_1914(
                new class_9306(class_1802.field_8687, 2),
                new class_1799(HerbsItem.PITCHER_HERB, 1),
                8,
                6,
                0.03f
            ));
                factories.add((entity, random) -> {
                    int variant = random.method_43048(2);
                    if (variant == 0) {
                        return new class_1914(
                            new class_9306(class_1802.field_43192, 4),
                            new class_1799(class_1802.field_8687, 1),
                            16,
                            6,
                            0.03f
                        );
                    } else {
                        return new class_1914(
                            new class_9306(class_1802.field_8687, 1),
                            new class_1799(HerbsItem.BRIGHT_HERB, 1),
                            12,
                            6,
                            0.03f
                        );
                    }
                });
            
        });
    }
}
