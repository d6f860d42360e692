// Stand-in for Minecraft 1.21: Identifier (class_2960); a namespace and a path, "minecraft" when none is given.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public String method_12832() { return path; } // getPath

    /**
     * Unlike the game, invalid characters are not rejected.
     */
    public static class_2960 method_60654(String id) { // of
        int colon = id.indexOf(':');
        return colon < 0 ? method_60656(id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); } // of

    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); } // ofVanilla

    public String toString() { return namespace + ":" + path; }
}
