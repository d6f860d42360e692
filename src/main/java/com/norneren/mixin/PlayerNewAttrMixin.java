/*
 * Adds a body temperature to each class_1657, kept in tracked data that starts at 310.5 and saved
 * to NBT under BodyTemp. On the server each tick, biome temperature, height, daylight, sky, armor,
 * rain and water change it. Readings above 311.5 give HEATSTROKE unless COOL is active, and
 * readings below 309.5 give CHILL unless WARMTH is active. It also records a time per UUID for a
 * cooldown check.
 */
package com.norneren.mixin;

import com.norneren.effect.ModEffects;
import com.norneren.entity.PlayerNewAttrTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerNewAttrMixin implements PlayerNewAttrTracker {
    /**
     * The key is registered against class_1657, so every player carries its own value and the
     * tracker keeps client and server copies in step.
     */
    private static final class_2940<Float> BODY_TEMP = class_2945.method_12791(class_1657.class, class_2943.field_13320);
    /**
     * The entries live only in memory, since writeTemp saves BodyTemp alone.
     */
    private final Map<UUID, Long> mintCandyInteractionTimestamps = new HashMap<>();

    // 添加DataTracker属性
    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void addBodyTempTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        // 37.35摄氏度=310.5开尔文
        builder.method_56912(BODY_TEMP, 310.5f);
    }

    // 属性getter/setter
    @Override
    public float getBodyTemp() {
        return ((class_1657)(Object)this).method_5841().method_12789(BODY_TEMP);
    }

    @Override
    public void setBodyTemp(float temp) {
        ((class_1657)(Object)this).method_5841().method_12778(BODY_TEMP, temp);
    }

    public void recordMintCandyInteraction(UUID villagerUuid, long currentTime) {
        mintCandyInteractionTimestamps.put(villagerUuid, currentTime);
    }

    public boolean isOnMintCandyCooldown(UUID villagerUuid, long currentTime, long cooldownTicks) {
        Long lastTime = mintCandyInteractionTimestamps.get(villagerUuid);
        // An unknown UUID is never on cooldown. With a last time of 1000, a current time of 1150
        // and a cooldown of 200, the gap of 150 is under 200, so the result is true.
        return lastTime != null && (currentTime - lastTime) < cooldownTicks;
    }

    // 数据存储
    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void writeTemp(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10548("BodyTemp", getBodyTemp());
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void readTemp(class_2487 nbt, CallbackInfo ci) {
        // When the key is absent, the value keeps the 310.5 set in initDataTracker.
        if (nbt.method_10545("BodyTemp")) {
            setBodyTemp(nbt.method_10583("BodyTemp"));
        }
    }

    // 更新逻辑
    @Inject(method = "tick", at = @At("TAIL"))
    private void tick(CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;
        // Body temperature and its effects are the server's; the client reads the tracked value.
        if (player.method_37908().field_9236) return;
        // Rain reaches the player only under open sky.
        boolean isRain = player.method_37908().method_8419() && player.method_37908().method_8311(player.method_24515().method_10084());
        boolean isInWater = player.method_5799();
        class_2338 pos = player.method_24515();

        // 计算环境温度(基准为群系气温)
        class_6880<class_1959> biomeEntry = player.method_37908().method_23753(pos);
        class_1959 biome = biomeEntry.comp_349();
        float biomeTemp = biome.method_8712();

        // This is a 1 in 600 roll each tick, so environmental heating or cooling lands about once
        // every 600 ticks on average.
        if (player.method_59922().method_43048(600) == 0) {
            // 海拔越高气温越低
            float tempModifier = -0.00125f * Math.max(pos.method_10264(), 0);
            // Height lowers the biome temperature by 0.00125 per block above 0, so y = 160 takes
            // off 0.2; negative heights count as 0.
            float realTemp = biomeTemp + tempModifier;

            boolean isDay = player.method_37908().method_8530();
            boolean isSkyLight = player.method_37908().method_8311(pos.method_10084());
            int armorPieces = 0;
            for (class_1799 stack : player.method_5661()) {
                if (!stack.method_7960()) armorPieces++;
            }

            float bodytemp = this.getBodyTemp();

            if (realTemp > 0.9f) {
                // 高温环境(沙漠等)
                if (!isRain && !isInWater && !player.method_6059(ModEffects.COOL)) {
                    // At realTemp 1.5 in daylight under open sky with four armorPieces, the change
                    // is 0.05 × 0.6 + 0.01 × 1.5 × 4 = 0.03 + 0.06 = 0.09.
                    float tempChange =
                            0.05f * (realTemp - 0.9f) * (isDay ? 1 : 0) * (isSkyLight ? 1 : 0)  // 暴晒
                            + 0.01f * realTemp * armorPieces;  // 厚实衣装
                    bodytemp += tempChange;
                    this.setBodyTemp(bodytemp);
                }
            } else if (realTemp < 0.1f) {
                // 低温环境(雪原等)
                if (!player.method_6059(ModEffects.WARMTH)) {
                    // At realTemp −0.4 at night, with a method_22339 value of 0 and no
                    // armorPieces, the change is 0.05 × (−0.5) twice, or −0.05; each armor piece
                    // adds 0.05 back.
                    float tempChange =
                            0.05f * (realTemp - 0.1f)  // 基础低温
                            + 0.05f * (realTemp - 0.1f) * (isDay ? 0 : 1)  // 夜晚
                            + player.method_37908().method_22339(pos) * 0.01f  // 火把
                            + armorPieces * 0.05f;
                    bodytemp += tempChange;
                    this.setBodyTemp(bodytemp);
                }
            }
        }

        //降雨和泡水缓慢恢复
        if (isRain || isInWater) {
            // This runs on every tick, not only on the 1 in 600 roll, and uses biomeTemp without
            // the height change.
            float bodytemp = this.getBodyTemp();
            if ( biomeTemp < 0.2f ) {
                bodytemp += 0.1f * (biomeTemp - 0.2f);
                this.setBodyTemp(bodytemp);
            } else { // 逐渐恢复到37.35
                // Each tick halves the distance to 310.5, so 312.5 becomes 311.5 and then 311.0.
                bodytemp = bodytemp - (bodytemp - 310.5f) * 0.5f;
                this.setBodyTemp(bodytemp);
            }
        }

        // 应用状态效果
        if (this.getBodyTemp() > 311.5f && !player.method_6059(ModEffects.COOL) && !player.method_6059(ModEffects.HEATSTROKE)) {
            // Because the effect must not already be active, a new 300-tick effect starts only
            // after the last one ends, and only if the reading is still past the limit.
            player.method_26082(new class_1293(ModEffects.HEATSTROKE, 300, 0), player);
        }
        if (this.getBodyTemp() < 309.5f && !player.method_6059(ModEffects.WARMTH) && !player.method_6059(ModEffects.CHILL)) {
            player.method_26082(new class_1293(ModEffects.CHILL, 300, 0), player);
        }
    }
}
