/*
 * Client-only entry point that sets up block rendering, then pairs each screen handler type with
 * the screen constructor the client uses when that handler opens.
 */
package com.norneren;

import com.norneren.block.screenhandlers.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class FoodInWildClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BlockRenderRegistry.register();


		class_3929.method_17542(ModScreenHandlers.FERMENTER_HANDLER, FermenterScreen::new);
		class_3929.method_17542(ModScreenHandlers.POT_HANDLER, PotScreen::new);
		
    }

}
