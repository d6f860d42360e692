// Stand-in for Minecraft 1.21: RegistryWrapper (class_7225) and its WrapperLookup, handed to saving code.
package net.minecraft;

public interface class_7225<T> {
    interface class_7874 { // WrapperLookup
        /**
         * The game's lookup interface has no such shared default instance.
         */
        class_7874 DEFAULT = new class_7874() { };
    }
}
