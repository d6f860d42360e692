// Stand-in for Minecraft 1.21: PlacedFeature (class_6796); a configured feature and its placement, read from
// data/<ns>/worldgen/placed_feature/ on the classpath.
package net.minecraft;

/**
 * Placement modifiers are not kept, unlike the game's.
 */
public record class_6796(class_2960 id, class_2975<?, ?> feature) {
    /** The placed feature of that id and the configured feature it names; fails loudly when the data lacks either. */
    public static class_6796 load(class_2960 id) {
        var json = class_2975.readJson("data/" + id.namespace() + "/worldgen/placed_feature/" + id.method_12832() + ".json", id);
        return new class_6796(id, class_2975.load(class_2960.method_60654(json.get("feature").getAsString())));
    }
}
