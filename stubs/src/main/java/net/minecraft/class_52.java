// Stand-in for Minecraft 1.21: LootTable (class_52); keeps the plainest tables: pools of a whole number of rolls, each
// roll one item entry picked by weight, read from data/<ns>/loot_table/ on the classpath. Pools, entries and functions
// may carry the conditions minecraft:block_state_property and minecraft:random_chance; the functions are
// minecraft:set_count (a whole number) and minecraft:set_potion.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record class_52(JsonArray pools) {
    /** The loot table of that id; fails loudly when the data doesn't hold it. */
    public static class_52 load(class_2960 id) {
        return new class_52(class_2975.readJson(path(id), id).getAsJsonArray("pools"));
    }

    /** The table of what the block drops, blocks/<path> in its namespace; null where the data has none. */
    public static class_52 ofBlock(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        class_2960 table = class_2960.method_60655(id.namespace(), "blocks/" + id.method_12832());
        return class_52.class.getClassLoader().getResource(path(table)) == null ? null : load(table);
    }

    private static String path(class_2960 id) { return "data/" + id.namespace() + "/loot_table/" + id.method_12832() + ".json"; }

    /** The stacks one use of the table gives. */
    public List<class_1799> roll(class_5819 random) { return roll(random, null); }

    /** The stacks one use of the table gives, where conditions on a block's state read state (a block's drops). */
    public List<class_1799> roll(class_5819 random, class_2680 state) {
        List<class_1799> stacks = new ArrayList<>();
        for (JsonElement element : pools) {
            JsonObject pool = element.getAsJsonObject();
            if (!passes(pool, random, state)) continue;
            List<JsonObject> entries = new ArrayList<>();
            for (JsonElement entry : pool.getAsJsonArray("entries")) if (passes(entry.getAsJsonObject(), random, state)) entries.add(entry.getAsJsonObject());
            int total = 0;
            for (JsonObject entry : entries) total += weight(entry);
            for (int roll = pool.get("rolls").getAsInt(); roll > 0 && total > 0; roll--) {
                int pick = random.method_43048(total);
                for (JsonObject entry : entries) {
                    if ((pick -= weight(entry)) < 0) {
                        // Every entry is taken as an item named by "name"; its type is never read,
                        // unlike the game.
                        stacks.add(apply(entry, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(entry.get("name").getAsString()))), random, state));
                        break;
                    }
                }
            }
        }
        return stacks;
    }

    private static class_1799 apply(JsonObject entry, class_1799 stack, class_5819 random, class_2680 state) {
        if (!entry.has("functions")) return stack;
        for (JsonElement element : entry.getAsJsonArray("functions")) {
            JsonObject function = element.getAsJsonObject();
            if (!passes(function, random, state)) continue;
            switch (function.get("function").getAsString()) {
                case "minecraft:set_count" -> stack.method_7939(function.get("count").getAsInt());
                case "minecraft:set_potion" -> stack.method_57379(class_9334.field_49651, new class_1844(class_7923.field_41179.method_47983(class_7923.field_41179.method_10223(class_2960.method_60654(function.get("id").getAsString())))));
                default -> throw new IllegalStateException("Unknown loot function " + function.get("function"));
            }
        }
        return stack;
    }

    /** Whether every condition of the pool, entry or function holds. */
    private static boolean passes(JsonObject owner, class_5819 random, class_2680 state) {
        if (!owner.has("conditions")) return true;
        for (JsonElement element : owner.getAsJsonArray("conditions")) {
            JsonObject condition = element.getAsJsonObject();
            boolean holds = switch (condition.get("condition").getAsString()) {
                case "minecraft:random_chance" -> random.method_43057() < condition.get("chance").getAsFloat();
                case "minecraft:block_state_property" -> state != null
                        && class_7923.field_41175.method_10221(state.method_26204()).equals(class_2960.method_60654(condition.get("block").getAsString()))
                        && condition.getAsJsonObject("properties").entrySet().stream().allMatch(p -> p.getValue().getAsString().equals(valueName(state, p.getKey())));
                // Any other condition stops the roll with an error, where the game would evaluate
                // it.
                default -> throw new IllegalStateException("Unknown loot condition " + condition.get("condition"));
            };
            if (!holds) return false;
        }
        return true;
    }

    /** The state's value of the named property as the data writes it; null when the state has no such property. */
    private static String valueName(class_2680 state, String property) {
        for (Map.Entry<class_2769<?>, Comparable<?>> entry : state.getEntries().entrySet()) {
            if (!entry.getKey().getName().equals(property)) continue;
            return entry.getValue() instanceof class_3542 named ? named.method_15434() : entry.getValue().toString();
        }
        return null;
    }

    private static int weight(JsonElement entry) {
        return entry.getAsJsonObject().has("weight") ? entry.getAsJsonObject().get("weight").getAsInt() : 1;
    }
}
