// Stand-in for Minecraft 1.21: GlassBottleItem (class_1754); the mod's mixins change its use on a block.
package net.minecraft;

public class class_1754 extends class_1792 {
    /**
     * No filling from water on use, unlike the game.
     */
    public class_1754(class_1792.class_1793 settings) { super(settings); }
}
