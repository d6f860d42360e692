// Stand-in for Minecraft 1.21: DataComponentTypes (class_9334); the vanilla component types the mod and the stand-in use.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_1844> field_49651 = register("potion_contents"); // POTION_CONTENTS
    public static final class_9331<class_9424> field_50077 = register("tool"); // TOOL
    public static final class_9331<class_4174> FOOD = register("food");
    public static final class_9331<class_9285> ATTRIBUTE_MODIFIERS = register("attribute_modifiers");

    /**
     * No codec or packet codec is set, unlike the game's component types.
     */
    private static <T> class_9331<T> register(String id) {
        return class_2378.method_10226(class_7923.field_49658, id, class_9331.<T>method_57873().method_57880());
    }
}
