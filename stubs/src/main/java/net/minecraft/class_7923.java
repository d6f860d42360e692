// Stand-in for Minecraft 1.21: Registries (class_7923); the registries the mod and the stand-in use.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378.Simple<>("sound_event", null); // SOUND_EVENT
    public static final class_2378<class_1291> field_41174 = new class_2378.Simple<>("mob_effect", null); // STATUS_EFFECT
    public static final class_7922<class_2248> field_41175 = new class_2378.Simple<>("block", "minecraft:air"); // BLOCK
    public static final class_7922<class_1792> field_41178 = new class_2378.Simple<>("item", "minecraft:air"); // ITEM
    public static final class_2378<class_1842> field_41179 = new class_2378.Simple<>("potion", null); // POTION
    public static final class_2378<class_2591<?>> field_41181 = new class_2378.Simple<>("block_entity_type", null); // BLOCK_ENTITY_TYPE
    public static final class_7922<class_3852> field_41195 = new class_2378.Simple<>("villager_profession", "minecraft:none"); // VILLAGER_PROFESSION
    public static final class_2378<class_9331<?>> field_49658 = new class_2378.Simple<>("data_component_type", null); // DATA_COMPONENT_TYPE
    public static final class_2378<class_3917<?>> field_41187 = new class_2378.Simple<>("menu", null); // SCREEN_HANDLER
    /**
     * These two are plainly named fields here; the game's class has these registries only under
     * intermediary field_ names.
     */
    public static final class_2378<class_4158> POINT_OF_INTEREST_TYPE = new class_2378.Simple<>("point_of_interest_type", null);
    public static final class_2378<class_1299<?>> ENTITY_TYPE = new class_2378.Simple<>("entity_type", null);
}
