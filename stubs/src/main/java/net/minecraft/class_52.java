// Stand-in for Minecraft 1.21: LootTable (class_52); keeps the plainest tables: pools of a whole number of rolls, each
// roll one item entry picked by weight, read from data/<ns>/loot_table/ on the classpath.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record class_52(JsonArray pools) {
    /** The loot table of that id; fails loudly when the data doesn't hold it. */
    public static class_52 load(class_2960 id) {
        return new class_52(class_2975.readJson("data/" + id.namespace() + "/loot_table/" + id.method_12832() + ".json", id).getAsJsonArray("pools"));
    }

    /** The stacks one use of the table gives. */
    public List<class_1799> roll(class_5819 random) {
        List<class_1799> stacks = new ArrayList<>();
        for (JsonElement element : pools) {
            JsonObject pool = element.getAsJsonObject();
            JsonArray entries = pool.getAsJsonArray("entries");
            int total = 0;
            for (JsonElement entry : entries) total += weight(entry);
            for (int roll = pool.get("rolls").getAsInt(); roll > 0; roll--) {
                int pick = random.method_43048(total);
                for (JsonElement entry : entries) {
                    if ((pick -= weight(entry)) < 0) {
                        stacks.add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(entry.getAsJsonObject().get("name").getAsString()))));
                        break;
                    }
                }
            }
        }
        return stacks;
    }

    private static int weight(JsonElement entry) {
        return entry.getAsJsonObject().has("weight") ? entry.getAsJsonObject().get("weight").getAsInt() : 1;
    }
}
