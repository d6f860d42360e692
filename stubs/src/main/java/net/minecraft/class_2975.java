// Stand-in for Minecraft 1.21: ConfiguredFeature (class_2975); a feature type and its config, read from
// data/<ns>/worldgen/configured_feature/ on the classpath.
package net.minecraft;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public record class_2975<FC, F>(class_2960 id, String type, JsonObject config) {
    /** The configured feature of that id; fails loudly when the data doesn't hold it, as the game does. */
    public static class_2975<?, ?> load(class_2960 id) {
        JsonObject json = readJson("data/" + id.namespace() + "/worldgen/configured_feature/" + id.method_12832() + ".json", id);
        return new class_2975<>(id, json.get("type").getAsString(), json.getAsJsonObject("config"));
    }

    static JsonObject readJson(String path, class_2960 id) {
        var in = class_2975.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Unbound values in registry: " + id + " (" + path + ")");
        try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
