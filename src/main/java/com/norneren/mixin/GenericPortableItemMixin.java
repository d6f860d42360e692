/*
 * Lets any item that ClusterLikeBlockItems.getblock maps to a ClusterLikeBlock be placed, as that
 * block's default state, on top of the clicked block, whichever face was clicked. The check runs
 * at the head of useOnBlock on every class_1799. It acts only on the server and cancels with
 * field_5812 once it places; otherwise the vanilla use runs.
 */
package com.norneren.mixin;

import com.norneren.block.template.ClusterLikeBlock;
import com.norneren.block.template.ClusterLikeBlockItems;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class GenericPortableItemMixin {

    // 把簇状物品放置到方块上方
    @Inject(method = "useOnBlock",
            at = @At("HEAD"),
            cancellable = true)
    public void putPortableClusterItems(class_1838 context, CallbackInfoReturnable<class_1269> cir) {

        class_1799 stack = context.method_8041();
        class_1792 item = stack.method_7909();
        // A null result means the item has no cluster block, and the vanilla method runs
        // untouched.
        ClusterLikeBlock putblock = ClusterLikeBlockItems.getblock(item);

        if (putblock != null) {
            class_1937 world = context.method_8045();
            class_2338 pos = context.method_8037();
            class_2338 abovepos = pos.method_10084();

            // On the client nothing is set, so the vanilla method carries on there. The space
            // above must pass method_45474 before the block below is tested.
            if (!world.field_9236 && world.method_8320(abovepos).method_45474()) {

                // The block below, in its actual state, must offer a full upper face to hold the
                // cluster.
                if (world.method_8320(pos).method_26206(world, pos, class_2350.field_11036)) {

                    world.method_8501(abovepos, putblock.method_9564());
                    stack.method_7934(1);
                    // A null player argument leaves no one out of hearing the sound, the user
                    // included.
                    world.method_54762(
                            null,
                            abovepos.method_10263(),
                            abovepos.method_10264(),
                            abovepos.method_10260(),
                            class_3417.field_14574,
                            class_3419.field_15245
                    );

                    cir.setReturnValue(class_1269.field_5812);
                }
            }
        }
    }
}
