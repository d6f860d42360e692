// Stand-in for Minecraft 1.21: LeavesBlock (class_2397); leaves.
package net.minecraft;

public class class_2397 extends class_2248 {
    public class_2397(class_4970.class_2251 settings) { super(settings); }
}
