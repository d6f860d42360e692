// Stand-in for Fabric Loader's common entrypoint interface; keeps its one method, which
// standin.Loader calls for each "main" entrypoint listed in fabric.mod.json.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
