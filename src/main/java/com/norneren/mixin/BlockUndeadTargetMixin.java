/*
 * At the head of damage on class_1309, the damage amount can be rewritten. This happens while the
 * hit entity has MASTER_OF_UNDEAD and the source's method_5529 is a class_1308 whose type is in
 * tag class_3483.field_46232; the amount is then divided by two raised to the effect amplifier.
 */
package com.norneren.mixin;

import com.norneren.effect.ModEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_3483;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public class BlockUndeadTargetMixin {

    @ModifyVariable(method = "damage", at = @At("HEAD"), argsOnly = true)
    private float reduceUndeadDamage(float amount, class_1282 source) {
        class_1309 target = (class_1309)(Object)this;
        class_1293 instance = target.method_6112(ModEffects.MASTER_OF_UNDEAD);

        if (instance != null) {
            int amplifier = instance.method_5578();

            if (source.method_5529() instanceof class_1308 attacker) {
                if (attacker.method_5864().method_20210(class_3483.field_46232)) {
                    // Amplifier 1 gives factor 2, so 10 damage becomes 5; amplifier 2 gives factor
                    // 4, so 10 becomes 2.5.
                    float factor = (float)Math.pow(2, amplifier);
                    return amount / factor;
                }
            }
        }
        return amount;
    }
}
