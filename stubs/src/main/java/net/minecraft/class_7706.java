// Stand-in for Minecraft 1.21: ItemGroups (class_7706); the keys of the creative tabs.
package net.minecraft;

/**
 * Only seven tab keys here; the game also has colored_blocks, redstone_blocks, spawn_eggs and
 * more.
 */
public class class_7706 {
    public static final class_5321<class_1761> field_40195 = key("building_blocks"); // BUILDING_BLOCKS
    public static final class_5321<class_1761> field_40197 = key("functional_blocks"); // FUNCTIONAL
    public static final class_5321<class_1761> field_40202 = key("combat"); // COMBAT
    public static final class_5321<class_1761> field_40743 = key("natural_blocks"); // NATURAL
    public static final class_5321<class_1761> field_41060 = key("tools_and_utilities"); // TOOLS
    public static final class_5321<class_1761> field_41061 = key("food_and_drinks"); // FOOD_AND_DRINK
    public static final class_5321<class_1761> field_41062 = key("ingredients"); // INGREDIENTS

    private static class_5321<class_1761> key(String id) {
        return class_5321.method_29179(class_5321.ofRegistry("creative_mode_tab"), class_2960.method_60656(id));
    }
}
