// Stand-in for Minecraft 1.21: Potions (class_1847); the vanilla potions the mod brews from.
package net.minecraft;

public class class_1847 {
    public static final class_6880<class_1842> field_8991 = register("water"); // WATER
    public static final class_6880<class_1842> field_8999 = register("awkward"); // AWKWARD
    public static final class_6880<class_1842> field_8963 = register("thick"); // THICK

    private static class_6880<class_1842> register(String name) {
        return class_2378.method_47985(class_7923.field_41179, class_2960.method_60656(name), new class_1842(name));
    }
}
