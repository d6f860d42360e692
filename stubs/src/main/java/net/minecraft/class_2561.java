// Stand-in for Minecraft 1.21: Text (class_2561); a translation key with its arguments.
package net.minecraft;

public interface class_2561 extends class_5348 {
    public static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args); } // translatable
    public static class_5250 method_43471(String key) { return new class_5250(key, new Object[0]); } // translatable
}
