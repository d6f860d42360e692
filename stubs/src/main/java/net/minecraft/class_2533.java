// Stand-in for Minecraft 1.21: TrapdoorBlock (class_2533); a trapdoor of a block set type.
package net.minecraft;

public class class_2533 extends class_2383 {
    public class_2533(class_8177 type, class_4970.class_2251 settings) { super(settings); }

    /**
     * Only facing and open here, while the game's trapdoor also has half, powered and waterlogged.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11177, class_2323.OPEN); }
}
