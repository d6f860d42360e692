// Stand-in for Minecraft 1.21: BlockItem (class_1747); an item that places its block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.putIfAbsent(block, this);
    }

    public class_2248 method_7711() { return block; } // getBlock

    public class_1269 method_7884(class_1838 context) { // useOnBlock: place the block where the context points
        class_1750 placement = new class_1750(context);
        if (!placement.canPlace()) return class_1269.field_5814;
        class_2680 state = block.method_9605(placement);
        class_1937 world = context.method_8045();
        if (state == null || !state.method_26184(world, placement.method_8037())) return class_1269.field_5814;
        // Unlike Minecraft, no place sound, game event or onPlaced call follows setting the block
        // here.
        world.method_8501(placement.method_8037(), state);
        class_1657 player = context.method_8036();
        if (player == null || !player.method_7337()) context.method_8041().method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }
}
