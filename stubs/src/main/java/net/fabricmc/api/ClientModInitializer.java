// Stand-in for Fabric Loader's client entrypoint interface; keeps its one method, which
// standin.Loader calls for each "client" entrypoint listed in fabric.mod.json.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
