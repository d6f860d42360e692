// Stand-in for Minecraft 1.21: TemptGoal (class_1391); a mob follows a nearby player holding food it likes.
package net.minecraft;

import java.util.function.Predicate;

public class class_1391 extends class_1352 {
    protected final class_1314 field_6616; // mob
    private final double speed;
    private final Predicate<class_1799> food;
    protected class_1657 closestPlayer;

    /**
     * This stub ignores canBeScared, unlike Minecraft, where a mob that can be scared stops
     * following a player who moves or turns.
     */
    public class_1391(class_1314 mob, double speed, Predicate<class_1799> food, boolean canBeScared) {
        this.field_6616 = mob;
        this.speed = speed;
        this.food = food;
    }

    public boolean method_6264() { // canStart
        closestPlayer = null;
        double best = 100;
        for (class_1657 player : field_6616.method_37908().method_8390(class_1657.class, field_6616.method_5829().method_1014(10), p -> true)) {
            double d = player.method_5649(field_6616.method_23317(), field_6616.method_23318(), field_6616.method_23321());
            if (d < best && (food.test(player.method_6047()) || food.test(player.method_5998(class_1268.field_5810)))) { best = d; closestPlayer = player; }
        }
        return closestPlayer != null;
    }

    public void method_6268() { // tick
        if (closestPlayer != null && field_6616.method_5649(closestPlayer.method_23317(), closestPlayer.method_23318(), closestPlayer.method_23321()) > 6.25)
            field_6616.moveTowards(closestPlayer.method_23317(), closestPlayer.method_23318(), closestPlayer.method_23321(), speed);
    }
}
