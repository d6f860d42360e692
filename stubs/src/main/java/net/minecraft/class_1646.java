// Stand-in for Minecraft 1.21: VillagerEntity (class_1646); a profession and level, and offers made from the trade table.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1646 extends class_1314 {
    private class_3852 profession;
    private int level = 1;
    public final List<class_1914> offers = new ArrayList<>();

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) { super(type, world); }

    public class_3852 getProfession() { return profession; }

    /** Takes the profession at level 1 and gets that level's offers. */
    public void setProfession(class_3852 profession) {
        this.profession = profession;
        level = 1;
        offers.clear();
        fillRecipes();
    }

    public void levelUp() { level++; fillRecipes(); }

    private void fillRecipes() {
        for (class_3853.class_1652 factory : class_3853.factories(profession, level)) {
            class_1914 offer = factory.method_7246(this, method_59922());
            if (offer != null) offers.add(offer);
        }
    }
}
