/*
 * Intercepts useOnBlock on class_1799 for a stack of class_1802.field_8428 used while the player's
 * method_5715 holds. In that case BOWL_BLOCK is placed on top of the clicked block. Only the
 * server places the block and cancels the call; in any other case nothing is set and the vanilla
 * use runs.
 */
package com.norneren.mixin;

import com.norneren.block.ModBlocks;

import net.minecraft.class_1269;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class BowlBlockPlaceMixin {

    // 潜行时可以把碗放置为方块
    @Inject(method = "useOnBlock",
            at = @At("HEAD"),
            cancellable = true)
    public void placeBowl(class_1838 context, CallbackInfoReturnable<class_1269> cir) {

        if (context.method_8041().method_7909() == class_1802.field_8428 && context.method_8036().method_5715()) {

            // On the top face the sound plays on both sides before the side check, so the client
            // hears it even though only the server places the block.
            if (context.method_8038() == class_2350.field_11036) context.method_8045().method_45447(context.method_8036(), context.method_8037(), class_3417.field_14718, class_3419.field_15245);

            // Returning here sets no result, so on the client, or for any face other than the top
            // one, the vanilla useOnBlock carries on.
            if (!(context.method_8045() instanceof class_3218)
                || !(context.method_8038() == class_2350.field_11036)
            ) return;

            class_3218 world = (class_3218) context.method_8045();

            world.method_8501(context.method_8037().method_10084(), ModBlocks.BOWL_BLOCK.method_9605(new class_1750(context)));

            // The stack shrinks by one unless the player's method_7337 check holds.
            if (!context.method_8036().method_7337()) {
                context.method_8041().method_7934(1);
            }

            // Setting the return value cancels the vanilla method.
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
