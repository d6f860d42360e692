// Stand-in for Minecraft 1.21: GoalSelector (class_1355); goals by priority, started when they can and ticked while running.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    public record PrioritizedGoal(int priority, class_1352 goal) { }

    private final List<PrioritizedGoal> goals = new ArrayList<>();
    private final List<class_1352> running = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) { // add
        goals.add(new PrioritizedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(PrioritizedGoal::priority));
    }

    public List<PrioritizedGoal> getGoals() { return goals; }

    /**
     * Goals here claim no controls, so none displaces another, unlike Minecraft, where priority
     * decides among goals sharing a control.
     */
    public void tick() {
        for (class_1352 goal : new ArrayList<>(running)) {
            if (!goal.shouldContinue()) { goal.stop(); running.remove(goal); }
        }
        for (PrioritizedGoal entry : goals) {
            if (!running.contains(entry.goal()) && entry.goal().method_6264()) { entry.goal().method_6269(); running.add(entry.goal()); }
        }
        for (class_1352 goal : running) goal.method_6268();
    }
}
