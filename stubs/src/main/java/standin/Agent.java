// Stand-in for Fabric Loader's launcher (boot step 1): a java agent that starts Mixin with the
// stand-in's own service, adds the mixin configs that fabric.mod.json lists, moves Mixin to its
// DEFAULT phase and then passes each net/minecraft class through the mixin transformer as the JVM
// loads it. Keeps nothing else of the launcher.
package standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.IMixinService;
import org.spongepowered.asm.service.MixinService;

public final class Agent {

    private static Instrumentation instrumentation;
    private static volatile boolean started;
    private static final byte[] REFUSED = {0, 0, 0, 0};

    private Agent() {
    }

    public static void premain(String args, Instrumentation inst) {
        instrumentation = inst;

        // Mixin takes the service named by this property before any listed in META-INF/services,
        // where sponge-mixin's own jar lists the LaunchWrapper and ModLauncher ones.
        System.setProperty("mixin.service", StandinMixinService.class.getName());
        MixinBootstrap.init();

        IMixinService picked = MixinService.getService();
        if (!(picked instanceof StandinMixinService service)) {
            throw new IllegalStateException("Mixin picked the service " + picked.getClass().getName());
        }
        Object properties = MixinService.getGlobalPropertyService();
        if (!(properties instanceof StandinGlobalProperties)) {
            throw new IllegalStateException("Mixin picked the property service " + properties.getClass().getName());
        }

        for (String config : Loader.mixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        service.gotoPhase(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = service.transformerFactory().createTransformer();

        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                if (className == null) {
                    return null;
                }
                // A JVM transformer cannot refuse a class, and an exception thrown here is
                // dropped; a four-byte class file makes the load fail with ClassFormatError.
                if (service.isInvalidClass(className)) {
                    System.err.println("[standin] mixin class " + className + " must not be loaded as a class");
                    return REFUSED;
                }
                // Only net/minecraft classes get mixins here; Fabric's loader also applies them to
                // mod and library classes it loads.
                if (!className.startsWith("net/minecraft/")) {
                    return null;
                }
                String name = className.replace('/', '.');
                try {
                    byte[] result = transformer.transformClassBytes(name, name, bytes);
                    return result == bytes ? null : result;
                } catch (Throwable t) {
                    System.err.println("[standin] applying mixins to " + name + " failed:");
                    t.printStackTrace();
                    return REFUSED;
                }
            }
        });
        started = true;
    }

    static boolean started() {
        return started;
    }

    static boolean isLoaded(String name) {
        for (Class<?> c : instrumentation.getAllLoadedClasses()) {
            if (c.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
