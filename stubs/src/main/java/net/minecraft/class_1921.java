// Stand-in for Minecraft 1.21: RenderLayer (class_1921); a named layer, with its texture where it has one.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    private static final class_1921 CUTOUT = new class_1921("cutout", null);

    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent", texture); } // getEntityTranslucent
    public static class_1921 method_23581() { return CUTOUT; } // getCutout
}
