// Stand-in for Minecraft 1.21: ButtonBlock (class_2269); a button of a block set type, pressed for a number of ticks.
package net.minecraft;

public class class_2269 extends class_2248 {
    /**
     * The type and pressTicks are ignored here, unlike the game's button.
     */
    public class_2269(class_8177 type, int pressTicks, class_4970.class_2251 settings) { super(settings); }
}
