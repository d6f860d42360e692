// Stand-in for Minecraft 1.21: FenceBlock (class_2354); a fence post.
package net.minecraft;

public class class_2354 extends class_2248 {
    /**
     * Lacks the game's connection and waterlogged properties.
     */
    public class_2354(class_4970.class_2251 settings) { super(settings); }
}
