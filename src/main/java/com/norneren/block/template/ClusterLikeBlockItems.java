/*
 * Static lookup from an item to its registered ClusterLikeBlock; registering an item again
 * replaces its block, and an unregistered item gives null.
 */
package com.norneren.block.template;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;

public class ClusterLikeBlockItems {
    private static final Map<class_1792, ClusterLikeBlock> BLOCKS = new HashMap<>();

    public static void register(class_1792 item, ClusterLikeBlock block) {
        BLOCKS.put(item, block);
    }

    public static ClusterLikeBlock getblock(class_1792 item) {
        return BLOCKS.get(item);
    }
}
