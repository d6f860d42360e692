// Stand-in for the game's start (boot steps 2 to 4): the vanilla registries, the mod's main then client entrypoints,
// and a server with one world that starts. Mixin (step 1) is started by the agent before any of this loads.
package standin;

import net.minecraft.server.MinecraftServer;
import net.minecraft.class_3218;

public final class Boot {
    private static MinecraftServer server;

    private Boot() {
    }

    /** Boots once per JVM and hands back the running server. */
    public static synchronized MinecraftServer start() {
        if (server != null) return server;
        for (String vanilla : new String[]{"class_1802", "class_2246", "class_3417", "class_1294", "class_1847", "class_1299", "class_9334", "class_5134", "class_1972"}) {
            try {
                Class.forName("net.minecraft." + vanilla);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        Loader.runEntrypoints(true);
        server = new MinecraftServer(new class_3218(0));
        server.start();
        return server;
    }
}
