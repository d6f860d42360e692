package com.norneren.entity;

import com.norneren.block.BlueBerryBlock;
import com.norneren.block.ModBlocks;
import com.norneren.block.WolfberryBlock;
import com.norneren.item.ModItems;

import net.minecraft.class_1367;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4019;
import net.minecraft.class_4538;

/**
 * A goal that walks a fox to a ripe berry bush and harvests it after the fox lingers there. The
 * parent move-to-target logic chooses positions through method_6296 and keeps the chosen one in
 * field_6512, which eatBerries later rereads. method_6269 resets timer at each start. Each tick
 * spent where method_6295 holds then adds one until timer reaches 40, after which the berries are
 * taken. Starting is refused while the fox is asleep.
 */
public class EatBlueberryGoal extends class_1367 {
    protected int timer;
    protected class_4019 fox;
     public EatBlueberryGoal(class_4019 foxEntity, double speed, int range, int maxYDifference) {
         super(foxEntity, speed, range, maxYDifference);
         this.fox = foxEntity;
     }
    protected boolean method_6296(class_4538 world, class_2338 pos) {
        class_2680 blockState = world.method_8320(pos);
        // A block counts as a target only when it is ripe. For blueberry that means AGE is exactly
        // 5, and for wolfberry it means STAGE is exactly 2, so bushes at any other growth stage
        // are skipped.
        return blockState.method_27852(ModBlocks.BLUEBERRY)&&blockState.method_11654(BlueBerryBlock.AGE)==5||blockState.method_27852(ModBlocks.WOLFBERRY)&&blockState.method_11654(WolfberryBlock.STAGE)==2;
    }
    public double method_6291() {
        return 2.0;
    }
    public boolean method_6294() {
        // The path is recomputed only when field_6517 is a multiple of 100, for example at 0, 100
        // and 200.
        return this.field_6517 % 100 == 0;
    }
    @Override
    public void method_6268() {
        if (this.method_6295()) {
            // timer is not reset here, so after reaching 40 the goal calls eatBerries on every
            // further tick the fox stays at the spot.
            if (this.timer >= 40) {
                eatBerries();
            } else {
                ++this.timer;
            }
        } else if (!this.method_6295() && fox.method_37908().method_8409().method_43057() < 0.05F) {
           fox.method_5783(class_3417.field_18063, 1.0F, 1.0F);
        }
        super.method_6268();
    }
    protected void eatBerries() {
        // The harvest happens only when the world's game rule flag field_19388 is on; otherwise
        // the fox waits at the bush without taking anything.
        if (fox.method_37908().method_8450().method_8355(class_1928.field_19388)) {
            class_2680 blockState = fox.method_37908().method_8320(this.field_6512);
            if(blockState.method_27852(ModBlocks.BLUEBERRY))this.pickBlueberry(blockState);
            else if(blockState.method_27852(ModBlocks.WOLFBERRY)){
                ((WolfberryBlock) blockState.method_26204()).dropBerries(blockState, fox.method_37908(), field_6512);
            }
        }
    }
    private void pickBlueberry(class_2680 state) {
        int age = state.method_11654(BlueBerryBlock.AGE);
        // The age is rechecked because the bush may have changed since it was targeted. A ripe
        // bush drops back to age 2, so it has to regrow before it qualifies again.
        if (age == 5) {
            fox.method_37908().method_8501(this.field_6512, state.method_11657(BlueBerryBlock.AGE, 2));
            fox.method_37908().method_45445(fox, this.field_6512, class_3417.field_17617, class_3419.field_15245, 1.0F, 1.0F);
            // method_43048(3) yields 0 to 2, so the dropped stack holds 1 to 3 berries, spawned at
            // the fox's own position.
            class_1799 itemStack = new class_1799(ModItems.BLUEBERRY, fox.method_37908().method_8409().method_43048(3) + 1);
            fox.method_37908().method_8649(new class_1542(fox.method_37908(), fox.method_23317(), fox.method_23318(), fox.method_23321(), itemStack));
        }
    }
    @Override
    public boolean method_6264() {
        return !this.fox.method_6113() && super.method_6264();
    }
    @Override
    public void method_6269() {
        this.timer = 0;
        // The fox is taken out of sitting when the goal starts, before the parent begins moving
        // it.
        this.fox.method_18294(false);
        super.method_6269();
    }
}
