// Stand-in for Fabric Loader's physical side enum; keeps its two sides.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
