// Stand-in for Minecraft 1.21: LilyPadBlock (class_2553); a pad that stands on water.
package net.minecraft;

public class class_2553 extends class_2248 {
    public class_2553(class_4970.class_2251 settings) { super(settings); }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { // canPlaceAt
        // Ice below is refused here, though the game's lily pad accepts it.
        return world.method_8316(pos.method_10074()).isOf(class_3612.field_15910) && world.method_8320(pos.method_10084()).method_26215();
    }
}
