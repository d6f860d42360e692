/*
 * Builds and registers the mod's sound events in the food-in-wild namespace when the class
 * initializes.
 */
package com.norneren.sounds;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class RegisterSounds {

    public static final class_3414 MORTAR_ADD_ITEM = registerSound("mortar_add_item");

    /**
     * Registers the new sound event under its id and returns that same object to the static field.
     */
    private static class_3414 registerSound(String name) {
        class_2960 id = class_2960.method_60655("food-in-wild", name);
        class_3414 sound = class_3414.method_47908(id);
        class_2378.method_10230(class_7923.field_41172, id, sound);
        return sound;
    }

    /**
     * Calling this empty method forces class initialization, which registers MORTAR_ADD_ITEM.
     */
    public static void register() {

    }
}
