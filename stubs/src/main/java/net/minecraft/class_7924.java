// Stand-in for Minecraft 1.21: RegistryKeys (class_7924); the keys of the registries the mod names.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_4158>> field_41212 = class_5321.ofRegistry("point_of_interest_type"); // POINT_OF_INTEREST_TYPE
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.ofRegistry("worldgen/biome"); // BIOME
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = class_5321.ofRegistry("worldgen/configured_feature"); // CONFIGURED_FEATURE
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.ofRegistry("worldgen/placed_feature"); // PLACED_FEATURE
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry("block"); // BLOCK
    public static final class_5321<class_2378<class_52>> field_50079 = class_5321.ofRegistry("loot_table"); // LOOT_TABLE
    /**
     * Named plainly here; the game's class has this key only under an intermediary field_ name.
     */
    public static final class_5321<class_2378<class_1299<?>>> ENTITY_TYPE = class_5321.ofRegistry("entity_type");
}
