package com.norneren.block.template;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_3414;
import net.minecraft.class_4174;
import net.minecraft.class_4970;

public class ClusterLikeBlock extends class_2248 {
    public ClusterLikeBlock(class_4970.class_2251 settings, class_1792 item, class_3414 placeSound, class_3414 useSound, class_4174 food, double height) {
        super(settings);
    }

    public ClusterLikeBlock(class_4970.class_2251 settings, class_1792 item, double height) {
        this(settings, item, null, null, null, height);
    }
}
