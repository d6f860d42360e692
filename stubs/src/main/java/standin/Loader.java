// Stand-in for Fabric Loader's mod metadata and entrypoints (boot step 3). Keeps reading every
// fabric.mod.json on the class path (its "mixins" and its "main" and "client" entrypoints, as plain
// class names) and running those entrypoints.
package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Loader {

    private Loader() {
    }

    /** True once the java agent has started Mixin and registered its class transformer. */
    public static boolean agentStarted() {
        return Agent.started();
    }

    /** Runs every "main" entrypoint, then, if client is true, every "client" entrypoint. */
    public static void runEntrypoints(boolean client) {
        if (!agentStarted()) {
            throw new IllegalStateException(
                    "the stand-in agent has not run: start the JVM with -javaagent:<minecraft-standin jar>");
        }
        for (String name : entrypoints("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        if (client) {
            for (String name : entrypoints("client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
        }
    }

    static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (JsonObject mod : mods()) {
            addStrings(mod.getAsJsonArray("mixins"), configs);
        }
        return configs;
    }

    /** The ids of the mods on the class path. */
    static List<String> modIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject mod : mods()) {
            ids.add(mod.get("id").getAsString());
        }
        return ids;
    }

    static List<String> entrypoints(String kind) {
        List<String> names = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints != null) {
                addStrings(entrypoints.getAsJsonArray(kind), names);
            }
        }
        return names;
    }

    private static void addStrings(JsonArray array, List<String> into) {
        if (array != null) {
            for (JsonElement element : array) {
                // Only plain strings: Fabric also accepts objects here, such as a mixin config
                // with an environment, and getAsString throws on those.
                into.add(element.getAsString());
            }
        }
    }

    private static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            Enumeration<URL> urls = Loader.class.getClassLoader().getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read fabric.mod.json", e);
        }
        return mods;
    }

    private static Object create(String className) {
        try {
            // Fabric also takes Class::member for a field or method; here only a class with a
            // no-argument constructor.
            return Class.forName(className, true, Loader.class.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + className, e);
        }
    }
}
