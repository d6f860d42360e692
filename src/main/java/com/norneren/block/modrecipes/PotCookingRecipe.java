/*
 * Holds one pot cooking recipe and decides whether an inventory's input slots hold exactly its
 * ingredients. matches turns each non-empty slot from 0 through PotBlockEntity.LAST_INPUT_SLOT
 * into its item, and each ingredient into the item of its first listed stack. It sorts both lists
 * by registry id string and compares them, so slot order is ignored but each item must fill
 * exactly as many slots as the recipe lists it. Stack counts inside a slot are not compared, and
 * alternative items after the first in an ingredient never count.
 */
package com.norneren.block.modrecipes;

import com.norneren.block.blockentity.PotBlockEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_7923;

public class PotCookingRecipe {
	private final List<class_1856> inputItem;
	private final class_1799 output;
	private final Optional<class_1792> container;
	private final int waterConsume;
	private final int cookTime;
	private final float experience;

	public PotCookingRecipe(List<class_1856> inputItem, class_1799 output, Optional<class_1792> container, int waterConsume, int cookTime, float experience) {
		this.inputItem = inputItem;
		this.output = output;
		this.container = container;
		this.waterConsume = waterConsume;
		this.cookTime = cookTime;
		this.experience = experience;
	}

	/**
	 * Example: ingredients A, B, A against slots holding A, B and A sort to A, A, B on both sides
	 * and match. Slots holding only A and B, or A, A, B and an extra C, differ in length or
	 * content and fail.
	 */
	public boolean matches(class_1263 input) {
		if(input.method_5442() || input == null){ return false;}
	
		// Inventory Iterator
		List<class_1792> inputItems = new ArrayList<>();
		for (int i = 0; i <= PotBlockEntity.LAST_INPUT_SLOT; i++) {
			class_1799 stack = input.method_5438(i);
			if (!stack.method_7960()) {
				inputItems.add(stack.method_7909());
			}
		}
	
		// Required items
		List<class_1792> requiredItems = new ArrayList<>();
		for (class_1856 ingredient : inputItem) {
			class_1799[] stacks = ingredient.method_8105(); 
			if (stacks.length > 0) {
				requiredItems.add(stacks[0].method_7909());
			}
		}
	
		// Order List
		Collections.sort(requiredItems, Comparator.comparing(item -> class_7923.field_41178.method_10221(item).toString()));
		Collections.sort(inputItems, Comparator.comparing(item -> class_7923.field_41178.method_10221(item).toString()));
	
		// Compare lists
		return inputItems.equals(requiredItems);
	}
	

	public class_1799 getOutput() {
		return output.method_7972();
	}

	public List<class_1856> getInput() {
		return inputItem;
	}

	/**
	 * RecipeManager.getContainer reads this after finding the recipe whose output equals a given
	 * stack.
	 */
	public Optional<class_1792> container() {
		return container;
	}
	
	public int getWaterConsume() {
		return waterConsume;
	}

	public int getCookTime() {
		return cookTime;
	}

	public float getExperience() {
		return experience;
	}
}
