// Stand-in for Minecraft 1.21: HoneyBottleItem (class_4480); the mod's mixins change its use on a block.
package net.minecraft;

public class class_4480 extends class_1792 {
    public class_4480(class_1792.class_1793 settings) { super(settings); }
}
