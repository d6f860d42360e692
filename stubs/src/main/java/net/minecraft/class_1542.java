// Stand-in for Minecraft 1.21: ItemEntity (class_1542); a stack lying in the world, and the host's pick-up by a player.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.ITEM, world);
        setPosition(x, y, z);
        this.stack = stack;
    }

    public class_1799 getStack() { return stack; }

    /** The host's pick-up when a player walks over it: the stack moves into the player's inventory as far as it fits,
     * and the entity goes once it is empty. */
    public void pickUp(class_1657 player) {
        // Unlike Minecraft, no pickup delay is checked.
        player.method_31548().method_7394(stack);
        if (stack.method_7960()) discard();
    }
}
