// Stand-in for Minecraft 1.21: BrewingRecipeRegistry (class_1845); the potion recipes the BUILD event fills, and brewing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;

public class class_1845 implements FabricBrewingRecipeRegistryBuilder {
    public record Recipe(class_6880<class_1842> input, class_1856 ingredient, class_6880<class_1842> output) { }

    public final List<Recipe> recipes = new ArrayList<>();

    public void registerPotionRecipe(class_6880<class_1842> input, class_1856 ingredient, class_6880<class_1842> output) {
        recipes.add(new Recipe(input, ingredient, output));
    }

    /** Builds the registry as the game does: every BUILD listener adds its recipes. */
    public static class_1845 build() {
        class_1845 registry = new class_1845();
        for (BuildCallback callback : BUILD.listeners()) callback.build(registry);
        return registry;
    }

    /** Brews the potion in the bottle with the ingredient; the bottle is left as it was when no recipe matches. */
    public class_1799 craft(class_1799 ingredient, class_1799 bottle) {
        class_1844 contents = bottle.method_57824(class_9334.field_49651);
        if (contents == null) return bottle;
        // Potion recipes only; the game also turns the bottle into another item, as gunpowder
        // makes a splash potion.
        for (Recipe recipe : recipes) {
            if (contents.method_57401(recipe.input()) && recipe.ingredient().method_8093(ingredient)) return class_1844.method_57400(bottle.method_7909(), recipe.output());
        }
        return bottle;
    }
}
