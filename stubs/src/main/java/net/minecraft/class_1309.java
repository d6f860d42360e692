// Stand-in for Minecraft 1.21: LivingEntity (class_1309); health and attributes, status effects that tick, hands and
// armour, eating.
package net.minecraft;

import java.util.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final class_5131 attributes = new class_5131();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    protected class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;
    public final List<class_1799> armor = new ArrayList<>(List.of(class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037));
    private float health;
    private boolean baby, sleeping;
    private class_1268 activeHand;
    public int hurtTime;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        health = method_6063();
    }

    public void setBaby(boolean baby) { this.baby = baby; }
    public void setSleeping(boolean sleeping) { this.sleeping = sleeping; }
    public class_1268 getActiveHand() { return activeHand; }

    /** Asks whether the entity freezes in powder snow; the host's powder snow freezes it when this says so. */
    public boolean method_32316() { return true; } // canFreeze

    public void freezeInPowderSnow() {
        method_32319(true);
        if (method_32316()) method_5643(method_37908().method_48963().method_48830(), 1.0F);
    }

    public void method_5773() { // tick: status effects run and count down
        for (Iterator<class_1293> it = new ArrayList<>(effects.values()).iterator(); it.hasNext(); ) {
            class_1293 effect = it.next();
            if (!effect.update(this) && effects.get(effect.getEffectType()) == effect) {
                effects.remove(effect.getEffectType());
                effect.getEffectType().comp_349().method_5562(attributes);
            }
        }
    }

    /**
     * Takes the full amount straight off health in this stub, with no armour, resistance or
     * invulnerability-time reduction, unlike Minecraft, which applies those before lowering
     * health.
     */
    public boolean method_5643(class_1282 source, float amount) { // damage
        if (amount <= 0 || health <= 0) return false;
        method_6033(health - amount);
        hurtTime = 10;
        return true;
    }

    /**
     * The safe height is a fixed 3 blocks here, whereas Minecraft reads it, and an extra damage
     * multiplier, from the entity's attributes.
     */
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { // handleFallDamage
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        method_5643(source, damage);
        return true;
    }

    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) { // eatFood
        if (!world.field_9236) {
            for (class_4174.StatusEffectEntry entry : food.effects()) {
                if (world.field_9229.method_43057() < entry.probability()) method_6092(new class_1293(entry.effect()));
            }
        }
        if (!(this instanceof class_1657 p && p.method_7337())) stack.method_7934(1);
        return stack;
    }

    public void method_26082(class_1293 effect, class_1297 source) { // setStatusEffect
        class_1293 old = effects.put(effect.getEffectType(), effect);
        if (old != null) old.getEffectType().comp_349().method_5562(attributes);
        effect.getEffectType().comp_349().method_5555(attributes, effect.method_5578());
    }

    /**
     * Always gives the main hand here, unlike Minecraft, which gives the matching armour slot for
     * armour and other wearables.
     */
    public class_1304 method_32326(class_1799 stack) { return class_1304.field_6173; } // getPreferredEquipmentSlot

    public boolean method_37222(class_1293 effect, class_1297 source) { // addStatusEffect
        class_1293 old = effects.get(effect.getEffectType());
        if (old != null && (old.method_5578() > effect.method_5578() || old.method_5578() == effect.method_5578() && old.method_5584() >= effect.method_5584())) return false;
        effects.put(effect.getEffectType(), effect);
        if (old != null) old.getEffectType().comp_349().method_5562(attributes);
        effect.getEffectType().comp_349().method_5555(attributes, effect.method_5578());
        return true;
    }

    public Iterable<class_1799> method_5661() { return armor; } // getArmorItems
    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.method_45329(attribute); } // getAttributeInstance
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; } // getStackInHand
    public boolean method_6016(class_6880<class_1291> type) { // removeStatusEffect
        class_1293 removed = effects.remove(type);
        if (removed != null) type.comp_349().method_5562(attributes);
        return removed != null;
    }
    /**
     * A fixed pitch of 1 here, unlike Minecraft, which varies it at random and raises it for
     * babies.
     */
    public float method_6017() { return 1.0F; } // getSoundPitch
    public void method_6019(class_1268 hand) { activeHand = hand; } // setCurrentHand
    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); } // heal
    public float method_6032() { return health; } // getHealth
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); } // setHealth
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); } // getMainHandStack
    public boolean method_6059(class_6880<class_1291> type) { return effects.containsKey(type); } // hasStatusEffect
    public float method_6063() { return (float) attributes.method_45329(class_5134.field_23716).getValue(); } // getMaxHealth
    public boolean method_6092(class_1293 effect) { return method_37222(effect, null); } // addStatusEffect
    public boolean method_6109() { return baby; } // isBaby
    public class_1293 method_6112(class_6880<class_1291> type) { return effects.get(type); } // getStatusEffect
    public boolean method_6113() { return sleeping; } // isSleeping
    public void method_6122(class_1268 hand, class_1799 stack) { if (hand == class_1268.field_5808) mainHand = stack; else offHand = stack; } // setStackInHand
    public boolean method_5805() { return super.method_5805() && health > 0; } // isAlive
}
