package com.norneren.block.template;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4174;
import net.minecraft.class_4970;

/**
 * A small pile of one item, put down by GenericPortableItemMixin. Using it takes the whole pile
 * away: with a food component the player eats one item of it, otherwise the item goes back to the
 * player.
 */
public class ClusterLikeBlock extends class_2248 {
    private final class_1792 item;
    private final class_3414 useSound;
    private final class_4174 food;
    private final class_265 shape;

    /**
     * The place sound is played by the placing item (GenericPortableItemMixin), so only the use
     * sound is kept. The height is in sixteenths of a block.
     */
    public ClusterLikeBlock(class_4970.class_2251 settings, class_1792 item, class_3414 placeSound, class_3414 useSound, class_4174 food, double height) {
        super(settings);
        this.item = item;
        this.useSound = useSound;
        this.food = food;
        this.shape = class_2248.method_9541(0, 0, 0, 16, height, 16);
    }

    /** A pile that is not eaten: no sounds and no food component. */
    public ClusterLikeBlock(class_4970.class_2251 settings, class_1792 item, double height) {
        // A null food selects the give-back branch in method_55766.
        this(settings, item, null, null, null, height);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return shape;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The client only reports success. The server decides and changes the world.
        if (world.field_9236) return class_1269.field_5812;
        if (food != null) {
            // Eating follows the item's own rule: a full player eats only what is always edible.
            if (!player.method_7332(food.comp_2493())) return class_1269.field_5811;
            // The food is applied to a fresh one-item stack, so no stack of the player's is used
            // up.
            player.method_18866(world, new class_1799(item), food);
            // useSound is null only with the short constructor, and then food is null too, so this
            // line is not reached.
            world.method_45447(null, pos, useSound, class_3419.field_15245);
        } else {
            class_1799 stack = new class_1799(item);
            // What the inventory cannot hold drops at the player's feet.
            if (!player.method_7270(stack)) player.method_7328(stack, false);
        }
        // This is reached only after eating or giving back. A player who cannot eat leaves the
        // pile in place.
        world.method_8501(pos, class_2246.field_10124.method_9564());
        return class_1269.field_5812;
    }
}
