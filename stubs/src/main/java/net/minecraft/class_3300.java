// Stand-in for Minecraft 1.21: ResourceManager (class_3300); reads one top folder (data/ on the server, assets/ on the
// client) from the classpath, across every namespace.
package net.minecraft;

import java.io.*;

import java.util.*;

import java.util.Map;

import java.net.URL;
import java.nio.file.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * This stub reads from every classpath root that has the top folder, not from resource packs. It
 * reads each matching file's bytes while listing, whereas the game's resources open their pack
 * file only when asked. When two roots hold the same id, the root listed last replaces the earlier
 * one.
 */
public class class_3300 {
    private final String root;

    public class_3300(String root) { this.root = root; }

    /** Every resource under root/<namespace>/<folder>/ whose id the filter accepts, keyed by id (namespace:folder/...). */
    public Map<class_2960, class_3298> method_14488(String folder, Predicate<class_2960> filter) { // findResources
        Map<class_2960, class_3298> found = new TreeMap<>(Comparator.comparing(class_2960::toString));
        try {
            for (Enumeration<URL> roots = getClass().getClassLoader().getResources(root); roots.hasMoreElements(); ) {
                URL url = roots.nextElement();
                Path base;
                FileSystem jar = null;
                if (url.getProtocol().equals("jar")) {
                    try { jar = FileSystems.newFileSystem(url.toURI(), Map.of()); } catch (FileSystemAlreadyExistsException e) { jar = FileSystems.getFileSystem(url.toURI()); }
                    base = jar.getPath(root);
                } else {
                    base = Paths.get(url.toURI());
                }
                try (Stream<Path> namespaces = Files.list(base)) {
                    for (Path ns : (Iterable<Path>) namespaces::iterator) {
                        Path dir = ns.resolve(folder);
                        if (!Files.isDirectory(dir)) continue;
                        try (Stream<Path> files = Files.walk(dir)) {
                            for (Path file : (Iterable<Path>) files::iterator) {
                                if (!Files.isRegularFile(file)) continue;
                                class_2960 id = class_2960.method_60655(ns.getFileName().toString().replace("/", ""), folder + "/" + dir.relativize(file).toString().replace('\\', '/'));
                                if (filter.test(id)) {
                                    byte[] bytes = Files.readAllBytes(file);
                                    found.put(id, new class_3298(() -> new ByteArrayInputStream(bytes)));
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Cannot list " + root + "/*/" + folder, e);
        }
        return found;
    }

    /** The resource root/<namespace>/<path>. */
    public class_3298 getResourceOrThrow(class_2960 id) throws FileNotFoundException {
        String path = root + "/" + id.namespace() + "/" + id.method_12832();
        if (getClass().getClassLoader().getResource(path) == null) throw new FileNotFoundException(id.toString());
        return new class_3298(() -> getClass().getClassLoader().getResourceAsStream(path));
    }
}
