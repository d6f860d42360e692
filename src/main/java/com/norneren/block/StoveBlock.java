package com.norneren.block;

import net.minecraft.class_2248;
import net.minecraft.class_2383;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

public class StoveBlock extends class_2248 {
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 LIT = class_2746.method_11825("lit");

    public StoveBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
