/*
 * Implements a 20-use spray that only works when the player's look ray hits a block within 10
 * blocks. On the client it puffs red dust from the player's eyes. On the server it spawns a
 * lingering effect cloud at the hit point, carrying the mod's SPICY effect and a vanilla effect.
 * Missing all blocks does nothing. Each server-side spray costs one durability outside creative,
 * and the last use also hands back an empty glass bottle.
 */
package com.norneren.item;

import com.norneren.effect.ModEffects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_5819;

public class ChiliPepperSpray extends class_1792 {
    public ChiliPepperSpray(class_1792.class_1793 settings) {
        // Setting durability to 20 goes together with a stack size of 1, so each spray tracks its
        // own uses.
        super(settings.method_7895(20).method_7889(1));
    }
    @Override
    public boolean method_7870(class_1799 stack) {
        return false;
    }

    /**
     * Returning PASS on a block lets the game go on to use, so clicking a block and clicking air
     * are handled the same way.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // 角色视线起始位置
        class_243 start = user.method_5836(1.0F);
        // 角色视线方向
        class_243 direction = user.method_5828(1.0F);
        // 视线结束位置
        class_243 end = start.method_1019(direction.method_1021(10.0));
        // 射线追踪
        class_239 hit = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, user));
        // A miss means no block within reach, so the sound, particles and cloud are all skipped.
        if (hit.method_17783() == class_239.class_240.field_1333) {
            return class_1271.method_22430(stack);
        }
        world.method_54762(user, start.field_1352, start.field_1351, start.field_1350, class_3417.field_14789, class_3419.field_15248);
        if (world.field_9236) {
            // 获取世界的随机数生成器
            class_5819 random = world.method_8409();
            // 粒子发射点起始位置
            class_243 particleStart = start.method_1019(direction.method_1021(0.5));
            // 生成红色粉尘粒子
            for (int i = 0; i < 15; i++) {
                // 随机偏移方向向量
                double RandomDeviation = 0.1;
                // Each of the 15 particles nudges the look direction by Gaussian noise of scale
                // 0.1 on each axis, renormalises it and scales it to speed 0.3, which gives a
                // narrow cone.
                class_243 randomDir = direction.method_1031(random.method_43059() * RandomDeviation, random.method_43059() * RandomDeviation, random.method_43059() * RandomDeviation).method_1029().method_1021(0.3);
                world.method_8406(new class_2390(class_243.method_24457(0xFF0000).method_46409(),1.0F), particleStart.field_1352, particleStart.field_1351, particleStart.field_1350, randomDir.field_1352, randomDir.field_1351, randomDir.field_1350);
            }
        }
        if (!world.field_9236) {
            // 计算云实体生成位置，使用射线追踪命中位置
            class_243 pos = hit.method_17784();
            class_1295 cloud = new class_1295(world, pos.field_1352, pos.field_1351, pos.field_1350);

            // 添加效果，持续10秒
            cloud.method_5610(new class_1293(ModEffects.SPICY, 200, 0));
            cloud.method_5610(new class_1293(class_1294.field_5919, 200, 0));

            // The cloud has radius 2 and lasts 100 ticks, half the 200-tick duration of the
            // effects it applies, and it is owned by the user.
            cloud.method_5603(2.0f);
            cloud.method_5604(100);
            cloud.method_5607(user);
            world.method_8649(cloud);
            // On the last use (damage 19 of 20) an empty glass bottle is given, or dropped when the
            // inventory has no room, before the damage call breaks the item.
            if (stack.method_7919() >= stack.method_7936() - 1) {
                user.method_31548().method_7398(new class_1799(class_1802.field_8469));
            }
            if (!user.method_7337()) {
                stack.method_7970(1, user, user.method_32326(stack));
            }
            return class_1271.method_29237(stack, world.field_9236);
        }
        return class_1271.method_22430(stack);
    }
}
