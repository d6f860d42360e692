package com.norneren.block.crops;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Farmland crop with eight ages. It grows on random ticks in the light and with bone meal, and
 * names the item it was built with as its seed item. That item is read when asked for: ModCrops
 * and the item classes build their fields from each other, so it is not there yet when the block is.
 */
public class AbstractModCropBlock extends class_2248 implements class_2256 {
    /**
     * Age 0 is freshly planted and MAX_AGE is ripe.
     */
    public static final int MAX_AGE = 7;
    public static final class_2758 AGE = class_2758.method_11867("age", 0, MAX_AGE);
    private final Supplier<class_1792> seedItem;

    public AbstractModCropBlock(class_4970.class_2251 settings, Supplier<class_1792> seedItem) {
        super(settings);
        this.seedItem = seedItem;
        // New crops start at age 0.
        this.method_9590(this.method_9595().method_11664().method_11657(AGE, 0));
    }

    public class_1792 getSeedsItem() {
        return seedItem.get();
    }

    /**
     * Picking the crop gives its seed item, as the game's crops do.
     */
    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
        return new class_1799(this.getSeedsItem());
    }

    public int getAge(class_2680 state) {
        return state.method_11654(AGE);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

    /**
     * The outline rises two sixteenths per age, from 2 at age 0 to a full block when ripe.
     */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The height is 2 + 2 × age sixteenths, so age 3 gives 8/16 and age 7 gives 16/16.
        return class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 2.0 + 2.0 * this.getAge(state), 16.0);
    }

    /**
     * A ripe crop stops taking random ticks.
     */
    @Override
    protected boolean method_9542(class_2680 state) {
        return this.getAge(state) < MAX_AGE;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // One age in three qualifying ticks, with light of at least 9 on the crop.
        int age = this.getAge(state);
        // Light is read at the crop's own position. Below 9 the tick does nothing.
        if (age < MAX_AGE && world.method_22339(pos) >= 9 && random.method_43048(3) == 0) {
            world.method_8501(pos, state.method_11657(AGE, age + 1));
        }
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Only farmland directly below supports the crop.
        return world.method_8320(pos.method_10074()).method_27852(class_2246.field_10362);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // The crop goes once the farmland below it does.
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        // Bone meal is accepted only until the crop is ripe.
        return this.getAge(state) < MAX_AGE;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        // Every application takes effect, with no chance of failing.
        return true;
    }

    /**
     * Bone meal adds one to three ages, capped at MAX_AGE.
     */
    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // The roll of 0 to 2 gives +1 to +3. At age 5, a roll of 2 would reach 8 and is capped at
        // 7.
        world.method_8501(pos, state.method_11657(AGE, Math.min(MAX_AGE, this.getAge(state) + 1 + random.method_43048(3))));
    }
}
