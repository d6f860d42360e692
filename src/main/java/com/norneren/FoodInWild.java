/*
 * Common entry point that registers the mod's content once at startup through a fixed sequence of
 * static registration calls.
 */
package com.norneren;

import com.norneren.block.ModBlockItems;
import com.norneren.block.ModBlocks;
import com.norneren.effect.ModEffects;
import com.norneren.item.ModItems;
import com.norneren.sounds.RegisterSounds;
import com.norneren.villager.ModVillagers;
import com.norneren.worldgen.ModBiomes;
import com.norneren.worldgen.ModFeatures;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FoodInWild implements ModInitializer {

	/**
	 * Namespace used for identifiers such as tag ids and PotScreen's water bar sprite; LOGGER is
	 * what the bowl renderer uses to report texture failures.
	 */
	public static final String MOD_ID = "food-in-wild";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.registerAllItems();
		ModBlocks.registerModBlocks();
		ModBlockItems.registerModBlockItems();
		ModVillagers.registerPOIs();
		ModVillagers.registerTrades();
		ModEffects.RegisterEffects();
		RegisterSounds.register();
		ModFeatures.register();
		ModBiomes.register();
		ModTags.register();
		
	}
}
