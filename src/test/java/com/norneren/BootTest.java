/*
 * Boots the mod through Boot.start and checks the results on the returned server. The pot item
 * must be registered under "food-in-wild:pot", and the pot block entity type must be set. A player
 * created in the overworld must implement PlayerNewAttrTracker, which only holds once the mixins
 * are applied. That player must start with a body temperature of 310.5.
 */
package com.norneren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.norneren.block.ModBlockItems;
import com.norneren.block.blockentity.ModBlockEntities;
import com.norneren.entity.PlayerNewAttrTracker;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import standin.Boot;

class BootTest {
    @Test
    void bootRegistersTheModAndAppliesItsMixins() {
        var server = Boot.start();
        assertSame(ModBlockItems.POT_ITEM, class_7923.field_41178.method_10223(class_2960.method_60654("food-in-wild:pot")));
        assertNotNull(ModBlockEntities.POT);
        class_3222 player = class_1299.PLAYER.create(server.getOverworld());
        assertTrue(player instanceof PlayerNewAttrTracker);
        assertEquals(310.5f, ((PlayerNewAttrTracker) player).getBodyTemp());
    }
}
