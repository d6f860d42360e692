package com.norneren.item;

import com.norneren.effect.ModEffects;
import com.norneren.entity.PlayerNewAttrTracker;

import java.util.UUID;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4174;

// Mint candy food that can also be given to baby villagers
public class MintCandy extends class_1792 {

    public MintCandy(class_1792.class_1793 settings) {
        // Can be eaten when full and is eaten quickly. COOL lasts 3 * 60 * 20 = 3600 ticks (3
        // minutes), and the second effect lasts 200 ticks.
        super(settings.method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.2f)
                .method_19240().method_19241()
                .method_19239(new class_1293(ModEffects.COOL, 3 * 60 * 20, 0), 1f)
                .method_19239(new class_1293(class_1294.field_5904, 10 * 20, 0), 1f)
                .method_19242()));
    }

    static {
        // Runs once, when this class is first loaded. It applies to every entity interaction and
        // must return PASS for anything that is not its case, so vanilla handling continues.
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Skip unless holding Mint Candy and targeting a baby villager
            if (!player.method_5998(hand).method_31574(ModItems.MINT_CANDY)) {
                return class_1269.field_5811;
            }

            // Adult villagers and non-villagers are ignored.
            if (!(entity instanceof class_1646 villager) || !villager.method_6109()) {
                return class_1269.field_5811;
            }

            // Get villager UUID and world time for cooldown tracking
            UUID villagerUUID = villager.method_5667();
            // World time is used for both the check and the record, so the cooldown counts in game
            // ticks.
            long currentWorldTime = world.method_8510();

            // Cooldown check
            if (player instanceof PlayerNewAttrTracker tracker) {
                // 24000 ticks is 20 minutes at 20 ticks per second. The cooldown is kept per
                // villager UUID on this player.
                if (tracker.isOnMintCandyCooldown(villagerUUID, currentWorldTime, 24000L)) { // 20 minutes cooldown
                    return class_1269.field_5811;
                }
            } else {
                // Skip if player does not implement cooldown tracker
                return class_1269.field_5811;
            }

            // Spark particles
            if (villager.method_37908() instanceof class_3218 serverWorld) {
                class_243 villagerPos = villager.method_19538();
                serverWorld.method_14199(
                        class_2398.field_11211,
                        villagerPos.field_1352, villagerPos.field_1351, villagerPos.field_1350,
                        5, // number of particles
                        0.3, // spread in x
                        0.5, // spread in y
                        0.3, // spread in z
                        0.0  // speed
                );
            }

            // Play a sound from the villager
            villager.method_37908().method_45445(villager, villager.method_24515(), class_3417.field_19152, class_3419.field_15254, 1.0F, villager.method_6017());

            // Consume one mint candy unless in creative
            if (!player.method_7337()) {
                player.method_5998(hand).method_7934(1);
            }

            // Villager drops an item in return
            villager.method_5706(class_1802.field_8880);
            // The cooldown is recorded only after a successful exchange, so refused attempts do
            // not restart it.
            tracker.recordMintCandyInteraction(villagerUUID, currentWorldTime);

            return class_1269.field_5812;
        });
    }
}
