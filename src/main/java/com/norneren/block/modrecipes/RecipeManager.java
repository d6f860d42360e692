package com.norneren.block.modrecipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * Static recipe lists shared by all callers, filled by RecipeDeserializer.loadRecipes.
 */
public class RecipeManager {

    // Listas de recetas
    private static final List<FermenterRecipe> FERMENTER_RECIPES = new ArrayList<>();
    private static final List<MortarRecipe> MORTAR_RECIPES = new ArrayList<>();
    private static final List<PotCookingRecipe> POT_COOKING_RECIPES = new ArrayList<>();

    // Método para registrar una receta de fermentación
    public static void registerFermenting(FermenterRecipe recipe) {
        FERMENTER_RECIPES.add(recipe);
    }

    // Método para registrar una receta de molienda
    public static void registerGrinding(MortarRecipe recipe) {
        MORTAR_RECIPES.add(recipe);
    }

    // Método para registrar una receta de cocción en olla
    public static void registerPotCooking(PotCookingRecipe recipe) {
        POT_COOKING_RECIPES.add(recipe);
    }

    // Método para encontrar una receta que coincida con el inventario actual
    public static FermenterRecipe findFermenterMatchingRecipe(class_1263 inventory) {
        
        // The first registered match wins, so when recipes overlap the load order decides the
        // result.
        for (FermenterRecipe recipe : FERMENTER_RECIPES) {
            if (recipe.matches(inventory)) {
                return recipe;
            }
        }
        // Null means no recipe matched; callers must check for it.
        return null;
    }

    public static MortarRecipe findGrindingMatchingRecipe(class_1263 inventory) {
        for (MortarRecipe recipe : MORTAR_RECIPES) {
            if (recipe.matches(inventory)) {
                return recipe;
            }
        }
        return null;
    }

    public static PotCookingRecipe findPotCookingMatchingRecipe(class_1263 inventory) {
        
        for (PotCookingRecipe recipe : POT_COOKING_RECIPES) {
            if (recipe.matches(inventory)) {
                return recipe;
            }
        }
        return null;
    }

	public static class_1792 getContainer(class_1799 output){
		for (PotCookingRecipe recipe : POT_COOKING_RECIPES) {
			// Looks up by result item and components; the first recipe with an equal output
			// supplies the container.
			if (class_1799.method_7984(output, recipe.getOutput())) {
				// Null is returned both when the output matches no recipe and when the matching
				// recipe has no container.
				return recipe.container().orElse(null);
			}
		}
		return null;
	}

    // Vaciar todas las listas de recetas
    public static void clear() {
        FERMENTER_RECIPES.clear();
        MORTAR_RECIPES.clear();
		POT_COOKING_RECIPES.clear();
    }
}
