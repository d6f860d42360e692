// Stand-in for Minecraft 1.21: class_3917 (class_3917); keeps what the mod uses.
package net.minecraft;

public class class_3917<T extends class_1703> {
    /**
     * Only held; the game's type can create a handler from it.
     */
    private final Factory<T> factory;

    public class_3917(Factory<T> factory) {
        this.factory = factory;
    }

    public interface Factory<T extends class_1703> {
        T create(int syncId, class_1661 inventory);
    }
}
