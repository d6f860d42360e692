// Stand-in for Minecraft 1.21: PotionItem (class_1812); the mod's mixins change its use on a block.
// Its own use on a block: water poured on any face of dirt but the bottom turns it into mud and leaves an empty bottle.
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(class_1792.class_1793 settings) { super(settings); }

    public class_1269 method_7884(class_1838 context) { // useOnBlock
        class_1937 world = context.method_8045();
        class_1799 stack = context.method_8041();
        // Only plain dirt turns to mud; the game also accepts coarse and rooted dirt.
        if (context.method_8038() == class_2350.field_11033 || !world.method_8320(context.method_8037()).method_27852(class_2246.DIRT)
                || !stack.method_57825(class_9334.field_49651, class_1844.field_49274).method_57401(class_1847.field_8991)) return class_1269.field_5811;
        world.method_8501(context.method_8037(), class_2246.MUD.method_9564());
        class_1657 player = context.method_8036();
        if (player != null && !player.method_7337()) {
            stack.method_7934(1);
            player.method_31548().method_7398(new class_1799(class_1802.field_8469));
        }
        return class_1269.method_29236(world.field_9236);
    }
}
