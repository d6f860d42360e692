/*
 * Rebuilds the recipe lists in RecipeManager from JSON files in the server's resources.
 * loadRecipes clears the lists, then for each of three folders collects the .json resources and
 * hands them to loadOneTypeRecipe. That method parses each file, builds a FermenterRecipe,
 * MortarRecipe or PotCookingRecipe with the matching read method and registers it. Item ids are
 * looked up in class_7923.field_41178, and ingredientFromJson turns every ingredient entry into a
 * single-item ingredient. A file that fails to parse or build is logged and skipped without
 * stopping the others.
 */
package com.norneren.block.modrecipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class RecipeDeserializer {
    
    /**
     * Needs the keys ingredients, result, time and experience; remainder is optional. When a
     * required key is missing, Gson returns null, so the next call on it throws and
     * loadOneTypeRecipe logs and skips the file.
     */
    public static FermenterRecipe readFermenterRecipe(JsonObject json) {
        
        // Deserializar los ingredientes
        JsonArray ingredientsJson = json.getAsJsonArray("ingredients");
        List<class_1856> ingredients = new ArrayList<>();
        for (JsonElement element : ingredientsJson) {
            ingredients.add(ingredientFromJson((JsonObject) element));
        }

        // Deserializar el resultado
        JsonObject resultJson = json.getAsJsonObject("result");
        class_1792 resultItem = class_7923.field_41178.method_10223(class_2960.method_60654(resultJson.get("item").getAsString()));
        // Example: a result of {"item": id} gives an output with count 1, while adding "count": 3
        // gives count 3.
        int count = resultJson.has("count") ? resultJson.get("count").getAsInt() : 1; // Si tiene "count", lo toma, si no, asigna 1
        class_1799 output = new class_1799(resultItem, count);
        
        // Deserializar remainder
        JsonObject remainderJson = json.getAsJsonObject("remainder");
        class_1799 remainder = class_1799.field_8037;  // Vacío por defecto
        // Without a remainder key the recipe keeps field_8037, which FermenterRecipe.getRemainder
        // hands back as a copy.
        if (remainderJson != null) {
            class_1792 remainderItem = class_7923.field_41178.method_10223(class_2960.method_60654(remainderJson.get("item").getAsString()));
            int remaindercount = remainderJson.has("count") ? remainderJson.get("count").getAsInt() : 1; // Si tiene "count", lo toma, si no, asigna 1
            remainder = new class_1799(remainderItem,remaindercount);
        }

        // Deserializar el tiempo de ferment
        int fermentTime = json.get("time").getAsInt();

        // Deserializar la experiencia
        float experience = json.get("experience").getAsFloat();

        // Retornar la nueva receta
        return new FermenterRecipe(ingredients, output,remainder, fermentTime, experience);
    }

    /**
     * Expects a single ingredient object instead of the ingredients array used by the other two
     * formats, plus the same result shape with an optional count.
     */
    public static MortarRecipe readMortarRecipe(JsonObject json) {
        
        // Deserializar el ingrediente
        class_1856 ingredient = ingredientFromJson(json.getAsJsonObject("ingredient"));

        // Deserializar el resultado
        JsonObject resultJson = json.getAsJsonObject("result");
        class_1792 resultItem = class_7923.field_41178.method_10223(class_2960.method_60654(resultJson.get("item").getAsString()));
        int count = resultJson.has("count") ? resultJson.get("count").getAsInt() : 1; // Si tiene "count", lo toma, si no, asigna 1
        class_1799 output = new class_1799(resultItem, count);

        // Retornar la nueva receta
        return new MortarRecipe(ingredient, output);
    }

    public static PotCookingRecipe readPotCookingRecipe(JsonObject json) {
        
        // Deserializar los ingredientes
        JsonArray ingredientsJson = json.getAsJsonArray("ingredients");
        List<class_1856> ingredients = new ArrayList<>();
        for (JsonElement element : ingredientsJson) {
            ingredients.add(ingredientFromJson((JsonObject) element));
        }

        // Deserializar el resultado
        JsonObject resultJson = json.getAsJsonObject("result");
        class_1792 resultItem = class_7923.field_41178.method_10223(class_2960.method_60654(resultJson.get("item").getAsString()));
        int count = resultJson.has("count") ? resultJson.get("count").getAsInt() : 1; // Si tiene "count", lo toma, si no, asigna 1
        class_1799 output = new class_1799(resultItem, count);
        
        // Deserializar container
        JsonObject containerJson = json.getAsJsonObject("container");
        Optional<class_1792> container = Optional.empty();
        // Only the container's item id is read, and any count given for it is ignored. With no
        // container key the Optional stays empty, which RecipeManager.getContainer turns into
        // null.
        if (containerJson != null) {
            container = Optional.of(class_7923.field_41178.method_10223(class_2960.method_60654(containerJson.get("item").getAsString())));
        }
        
        // Deserializar el water_consume
        int waterConsume = json.get("water").getAsInt();

        // Deserializar el tiempo de cocción
        int cookingTime = json.get("time").getAsInt();

        // Deserializar la experiencia
        float experience = json.get("experience").getAsFloat();

        // Retornar la nueva receta
        return new PotCookingRecipe(ingredients, output, container, waterConsume, cookingTime, experience);
    }

    public static class_1856 ingredientFromJson(JsonObject json) {
        String itemId = json.get("item").getAsString();
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(itemId));
        // An id that the registry resolves to class_1802.field_8162 is reported as unknown. The
        // exception leaves the calling read method unfinished, so loadOneTypeRecipe registers
        // nothing for that file.
        if (item == class_1802.field_8162) {
            throw new IllegalArgumentException("Unknown item: " + itemId);
        }
        return class_1856.method_8091(item);
    }

	/**
	 * Selects which read method parses a file and which RecipeManager list receives the result.
	 */
	private enum Type{
        FERMENTING,
        GRINDING,
        POTCOOKING
    }

	private static void loadOneTypeRecipe(Map<class_2960, class_3298> resources, Type type) {
		for (Map.Entry<class_2960, class_3298> entry : resources.entrySet()) {
			class_2960 id = entry.getKey();
			// Try-with-resources closes each resource stream whether parsing succeeds or throws.
			try (InputStream stream = entry.getValue().method_14482()) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(stream)).getAsJsonObject();

                if(type == Type.FERMENTING){
                    // Procesar el JSON a través del Deserializer
                    FermenterRecipe recipe = RecipeDeserializer.readFermenterRecipe(json);
                    RecipeManager.registerFermenting(recipe);
                }else if(type == Type.GRINDING){
                    // Procesar el JSON a través del Deserializer
                    MortarRecipe recipe = RecipeDeserializer.readMortarRecipe(json);
                    RecipeManager.registerGrinding(recipe);
                }else if(type == Type.POTCOOKING){
                    // Procesar el JSON a través del Deserializer
                    PotCookingRecipe recipe = RecipeDeserializer.readPotCookingRecipe(json);
                    RecipeManager.registerPotCooking(recipe);
                }

				// Printed only after the recipe has been registered.
				System.out.println("(food-in-wild) loaded recipe " + id);
			} catch (Exception e) {
				// Catches every exception, including malformed JSON, missing keys and unknown
				// items, so one bad file skips only its own recipe and the loop goes on.
				System.err.println("(food-in-wild) Error loading recipe " + id + ": " + e.getMessage());
			}
		}
	}


    /**
     * RecipeManager.clear runs before any loading, so calling this again replaces the lists
     * instead of adding duplicates. Within each type, recipes are registered in the map's
     * iteration order, which is the order the RecipeManager find methods try them before returning
     * the first match.
     */
    public static void loadRecipes(MinecraftServer server) {
		class_3300 resourceManager = server.method_34864();  // Obtener el gestor de recursos
		
		// Vaciar y cargar todas las recetas
		RecipeManager.clear();
		// The filter keeps only ids whose method_12832 string ends with .json.
		loadOneTypeRecipe(resourceManager.method_14488("modrecipes/fermenter", id -> id.method_12832().endsWith(".json")), Type.FERMENTING);
		loadOneTypeRecipe(resourceManager.method_14488("modrecipes/mortar", id -> id.method_12832().endsWith(".json")), Type.GRINDING);
		loadOneTypeRecipe(resourceManager.method_14488("modrecipes/pot_cooking", id -> id.method_12832().endsWith(".json")), Type.POTCOOKING);
	}
}
