// Stand-in for Minecraft 1.21: MoveToTargetPosGoal (class_1367); finds a target block in range and walks the mob to it.
package net.minecraft;

public abstract class class_1367 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private final int range, maxYDifference;
    protected class_2338 field_6512 = new class_2338(0, 0, 0); // targetPos
    protected int field_6517; // tryingTime
    private boolean reached;

    public class_1367(class_1314 mob, double speed, int range, int maxYDifference) {
        this.mob = mob;
        this.speed = speed;
        this.range = range;
        this.maxYDifference = maxYDifference;
    }

    /**
     * This stub searches each time it is asked, with no cooldown, unlike Minecraft, which waits a
     * random interval between searches.
     */
    public boolean method_6264() { return findTargetPos(); } // canStart
    public boolean shouldContinue() { return field_6517 >= -200 && field_6517 <= 1200 && method_6296(mob.method_37908(), field_6512); }
    public void method_6269() { field_6517 = 0; } // start
    public double method_6291() { return 1.0; } // getDesiredDistanceToTarget
    public boolean method_6294() { return field_6517 % 40 == 0; } // shouldResetPath
    protected boolean method_6295() { return reached; } // hasReached
    protected abstract boolean method_6296(class_4538 world, class_2338 pos); // isTargetPos

    public void method_6268() { // tick: walk until within the desired distance of the block above the target
        class_2338 dest = field_6512.method_10084();
        double distance = method_6291();
        if (mob.method_5649(dest.method_10263() + 0.5, dest.method_10264(), dest.method_10260() + 0.5) > distance * distance) {
            reached = false;
            field_6517++;
            // The mob moves straight toward the point, unlike Minecraft, where it follows a path
            // from the mob's navigation.
            mob.moveTowards(dest.method_10263() + 0.5, dest.method_10264(), dest.method_10260() + 0.5, speed);
        } else {
            reached = true;
            field_6517--;
        }
    }

    protected boolean findTargetPos() {
        class_2338 origin = mob.method_24515();
        class_2338 best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int dy = -maxYDifference; dy <= maxYDifference; dy++)
            for (int dx = -range; dx <= range; dx++)
                for (int dz = -range; dz <= range; dz++) {
                    class_2338 pos = origin.add(dx, dy, dz);
                    double d = dx * dx + dy * dy + dz * dz;
                    if (d < bestDistance && method_6296(mob.method_37908(), pos)) { best = pos; bestDistance = d; }
                }
        if (best == null) return false;
        field_6512 = best;
        return true;
    }
}
