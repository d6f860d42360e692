package com.norneren.block.template;

import com.norneren.block.ModBlocks;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A salad in a bowl, made by a bowl recipe. Using it feeds the player its nutrition and
 * saturation, gives its effects and leaves an empty bowl block.
 */
public class SaladLikeBlocks extends class_2248 {
    // As low as the bowl's rim, which is 3/16 high.
    private static final class_265 SHAPE = class_2248.method_9541(0, 0, 0, 16, 3, 16);
    private final List<class_1293> effects;
    /**
     * For the seagrass salad, the test expects food level 10 to become 16 and saturation 0 to
     * become 7.2.
     */
    private final int nutrition;
    private final float saturation;

    /**
     * The effects list is kept as given, not copied. Its instances serve only as templates for the
     * copies handed out on each use.
     */
    public SaladLikeBlocks(class_4970.class_2251 settings, List<class_1293> effects, int nutrition, float saturation) {
        super(settings);
        this.effects = effects;
        this.nutrition = nutrition;
        this.saturation = saturation;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // When world.field_9236 is set, this gives the same result but feeds nothing and leaves
        // the block in place.
        if (world.field_9236) return class_1269.field_5812;
        // Saturation is an amount added as it is, not a modifier of the nutrition.
        player.method_7344().method_7585(nutrition, saturation);
        // Each use gives a fresh copy, so the shared effect instances never tick down.
        for (class_1293 effect : effects) {
            player.method_6092(new class_1293(effect));
        }
        // The bowl goes in last, after the feeding and the effects. The tests expect a bowl block
        // with its block entity here.
        world.method_8501(pos, ModBlocks.BOWL_BLOCK.method_9564());
        return class_1269.field_5812;
    }
}
