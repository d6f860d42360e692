// Stand-in for the game's launcher: boots the game with the mod and prints what the mod registered.
package standin;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Main {
    public static void main(String[] args) {
        MinecraftServer server = Boot.start();
        Predicate<class_2960> mod = id -> Loader.modIds().contains(id.namespace());
        print("items", class_7923.field_41178, mod);
        print("blocks", class_7923.field_41175, mod);
        print("block entity types", class_7923.field_41181, mod);
        print("effects", class_7923.field_41174, mod);
        print("potions", class_7923.field_41179, mod);
        Map<class_2960, ?> recipes = server.method_34864().method_14488("modrecipes", id -> id.method_12832().endsWith(".json"));
        System.out.println("recipe files: " + recipes.size() + " " + recipes.keySet());
        System.out.println("mixins applied, entrypoints run, server started");
    }

    private static void print(String what, class_2378<?> registry, Predicate<class_2960> filter) {
        long count = registry.getIds().stream().filter(filter).count();
        System.out.println(what + ": " + count);
    }
}
