/*
 * Registers the barbecue data component type in the class_7923.field_49658 registry under
 * food-in-wild:barbecue, using BarbecueComponent's saved-data codec and packet codec.
 */
package com.norneren.item.nbt;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModDataComponents {
    public static final class_9331<BarbecueComponent> BARBECUE = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60654("food-in-wild:barbecue"),
            class_9331.<BarbecueComponent>method_57873()
                    .method_57881(BarbecueComponent.CODEC)
                    .method_57882(BarbecueComponent.PACKET_CODEC)
                    .method_57880()
    );

    /**
     * Calling it loads the class, and loading runs the BARBECUE registration exactly once.
     */
    public static void register() {}
}
