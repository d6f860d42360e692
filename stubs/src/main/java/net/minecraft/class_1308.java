// Stand-in for Minecraft 1.21: MobEntity (class_1308); a mob with goals, set up by initGoals and run each tick, and its melee hit.
package net.minecraft;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355(); // goalSelector

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() { } // initGoals

    public class_1355 getGoalSelector() { return field_6201; }

    public void method_5773() { // tick
        super.method_5773();
        field_6201.tick();
    }

    /** The host's melee hit of this mob on a target: its attack damage, from a mob attack source. */
    public boolean attack(class_1309 target) {
        // Damage only; the game's tryAttack also applies attack knockback and enchantment effects.
        return target.method_5643(method_37908().method_48963().mobAttack(this), (float) method_5996(class_5134.field_23721).getValue());
    }

    /** One step of walking towards the point, as the mob's navigation moves it (a block a tick at most). */
    public void moveTowards(double x, double y, double z, double speed) {
        double dx = x - method_23317(), dy = y - method_23318(), dz = z - method_23321();
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = Math.min(len, Math.max(0.1, speed));
        if (len > 0) setPosition(method_23317() + dx / len * step, method_23318() + dy / len * step, method_23321() + dz / len * step);
    }
}
