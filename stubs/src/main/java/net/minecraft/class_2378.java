// Stand-in for Minecraft 1.21: Registry (class_2378); ids to values and back, with the tags read from data/<ns>/tags/<dir>/
// on the classpath.
package net.minecraft;

import java.io.*;

import java.util.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> getKey();

    class_2960 method_10221(T value); // getId

    T method_10223(class_2960 id); // get

    class_6880<T> method_47983(T value); // getEntry

    Set<class_2960> getIds();

    <V extends T> V add(class_2960 id, V value);

    public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T value) { // register
        return method_10230(registry, class_2960.method_60654(id), value);
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { // register
        return registry.add(id, value);
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) { // registerReference
        registry.add(id, value);
        return (class_6880.class_6883<T>) registry.method_47983(value);
    }

    /** Whether the tag file of this tag, in any namespace on the classpath, lists the id (or a tag that does). */
    static boolean tagContains(class_6862<?> tag, class_2960 id) {
        return Simple.tagIds(tag.registry().value().method_12832(), tag.id()).contains(id);
    }

    /** The plain registry the stand-in keeps for every kind of value. */
    class Simple<T> implements class_7922<T> {
        /**
         * Tags are read from the classpath once per path and kept for the run, while the game
         * loads them from data packs and reloads them.
         */
        private static final Map<String, Set<class_2960>> TAGS = new HashMap<>();
        private final class_5321<? extends class_2378<T>> key;
        private final class_2960 defaultId;
        private final Map<class_2960, T> byId = new LinkedHashMap<>();
        private final Map<T, class_6880.class_6883<T>> entries = new IdentityHashMap<>();

        public Simple(String name, String defaultId) {
            this.key = class_5321.ofRegistry(name);
            this.defaultId = defaultId == null ? null : class_2960.method_60654(defaultId);
        }

        public class_5321<? extends class_2378<T>> getKey() { return key; }

        /**
         * There is no freeze check here, so values can be added at any time, while the game's
         * registries throw once they are frozen.
         */
        public <V extends T> V add(class_2960 id, V value) {
            if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.value());
            byId.put(id, value);
            entries.put(value, new class_6880.class_6883<>(new class_5321<>(key.value(), id), value));
            return value;
        }

        public class_2960 method_10221(T value) {
            class_6880.class_6883<T> entry = entries.get(value);
            return entry != null ? entry.key().value() : defaultId;
        }

        public T method_10223(class_2960 id) {
            T value = byId.get(id);
            return value != null || defaultId == null ? value : byId.get(defaultId);
        }

        public class_6880<T> method_47983(T value) {
            class_6880.class_6883<T> entry = entries.get(value);
            if (entry == null) throw new IllegalStateException("Unregistered value in " + key.value() + ": " + value);
            return entry;
        }

        public Set<class_2960> getIds() { return Collections.unmodifiableSet(byId.keySet()); }

        public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }

        static synchronized Set<class_2960> tagIds(String dir, class_2960 tag) {
            String path = dir + "/" + tag.namespace() + ":" + tag.method_12832();
            Set<class_2960> known = TAGS.get(path);
            if (known != null) return known;
            Set<class_2960> ids = new HashSet<>();
            TAGS.put(path, ids);
            String file = "data/" + tag.namespace() + "/tags/" + dir + "/" + tag.method_12832() + ".json";
            try {
                // All files at this path are merged and any "replace" field is ignored, while the
                // game drops entries from lower packs when that field is true.
                for (Enumeration<java.net.URL> urls = class_2378.class.getClassLoader().getResources(file); urls.hasMoreElements(); ) {
                    try (InputStream in = urls.nextElement().openStream()) {
                        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                        for (JsonElement value : json.getAsJsonArray("values")) {
                            // The "required" flag of an object entry is ignored, so an optional id
                            // is kept even where the game skips a missing one.
                            String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                            if (entry.startsWith("#")) ids.addAll(tagIds(dir, class_2960.method_60654(entry.substring(1))));
                            else ids.add(class_2960.method_60654(entry));
                        }
                    }
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return ids;
        }
    }
}
