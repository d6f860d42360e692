// Stand-in for Minecraft 1.21: PressurePlateBlock (class_2440); a pressure plate of a block set type.
package net.minecraft;

public class class_2440 extends class_2248 {
    /**
     * The block set type is ignored here, while the game's plate takes its sounds and activation
     * rule from it.
     */
    public class_2440(class_8177 type, class_4970.class_2251 settings) { super(settings); }
}
