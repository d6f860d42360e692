package com.norneren.item;

import com.norneren.block.AloesBlock;
import com.norneren.block.ModBlocks;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_4174;

/**
 * A food item that can also plant aloes and treat other creatures. Eaten, it gives nutrition 1 and
 * saturation 0.2, plus two effects at chances 0.5 and 1.0. Used on a block, it places an aloes
 * block at stage 0 in the empty space above, provided the block below matches a tag or one of two
 * specific blocks. Used on a living entity while sneaking, it applies the same two effects, with
 * the first rolled at the same 50% chance.
 */
public class AloesLeavesItem extends class_1792 {
    public AloesLeavesItem(class_1792.class_1793 settings) {
        super(settings.method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.2f)
                .method_19239(new class_1293(class_1294.field_5899, 100, 0), 0.5f)
                .method_19239(new class_1293(class_1294.field_5918, 300, 0), 1.0f).method_19242()));
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2338 above = pos.method_10084();
        // Planting happens only on the server and only when the space above is air; the client
        // side falls through to field_5811.
        if (!world.field_9236 && world.method_8320(above).method_26215()) {
            class_2248 block = world.method_8320(pos).method_26204();
            if (block.method_9564().method_26164(class_3481.field_15466) || block.method_9564().method_27852(class_2246.field_10255)
                    || block.method_9564().method_27852(class_2246.field_10253)) {
                // STAGE is set to 0 explicitly, so the plant always starts from its first growth
                // stage whatever the block's default state is.
                world.method_8501(above, ModBlocks.ALOES_BLOCK.method_9564().method_11657(AloesBlock.STAGE, 0));
                // One leaf is used up per planting, except for creative players.
                if (!context.method_8036().method_7337()) {
                    context.method_8041().method_7934(1);
                }
                world.method_54762(null, above.method_10263(), above.method_10264(), above.method_10260(),
                        class_3417.field_15226, class_3419.field_15245);
                return class_1269.field_5812;
            }
        }
        return class_1269.field_5811;
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // entity is already a class_1309, so the pattern only binds it to a new name; the sneaking
        // check is what decides between applying the effects and passing.
        if (((Object) entity) instanceof class_1309 livingEntity && user.method_5715()) {
            livingEntity.method_37222(new class_1293(class_1294.field_5918, 300, 0), user);
            // method_43048(2) returns 0 or 1, which gives the second effect a 50% chance, matching
            // its chance when eaten.
            if (user.method_37908().method_8409().method_43048(2) == 0) {
                livingEntity.method_37222(new class_1293(class_1294.field_5899, 100, 0), user);
            }
            if (!user.method_7337()) {
                stack.method_7934(1);
            }
            // The sound plays at the target's block position, with the user passed as the source.
            user.method_37908().method_54762(user, livingEntity.method_24515().method_10263(), livingEntity.method_24515().method_10264(),
                    livingEntity.method_24515().method_10260(), class_3417.field_15226,
                    class_3419.field_15248);
            return class_1269.field_5812;
        } else {
            return class_1269.field_5811;
        }
    }
}
