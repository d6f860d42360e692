// Stand-in for Minecraft 1.21: LootableContainerBlockEntity (class_2621).
package net.minecraft;

/**
 * This keeps no loot table or seed of its own, unlike the game's class.
 */
public abstract class class_2621 extends class_2624 implements class_8934 {
    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
}
