// Stand-in for Minecraft 1.21: VillagerEntity (class_1646); a profession and level, and offers made from the trade table;
// an unemployed adult takes a free job site nearby when it ticks; the Hero of the Village gift of its profession.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.mixin.content.registry.GiveGiftsToHeroTaskAccessor;

public class class_1646 extends class_1314 {
    private class_3852 profession;
    private int level = 1;
    private class_2338 jobSite;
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

    /**
     * Adds every factory's offer, where Minecraft picks two of the level's at random.
     */
    private void fillRecipes() {
        for (class_3853.class_1652 factory : class_3853.factories(profession, level)) {
            class_1914 offer = factory.method_7246(this, method_59922());
            if (offer != null) offers.add(offer);
        }
    }

    public void method_5773() { // tick
        super.method_5773();
        // Minecraft does this through brain tasks over time, not at once in tick.
        if (profession == null && !method_6109()) takeJobSite();
    }

    /** Takes the nearest block within 48 blocks that is a point of interest with a free ticket and that some
     * profession acquires as its job site, and that profession with it. */
    private void takeJobSite() {
        double best = 48 * 48;
        class_2338 site = null;
        class_3852 job = null;
        for (Map.Entry<class_2338, class_2680> block : world.blocks.entrySet()) {
            class_2338 pos = block.getKey();
            double d = method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
            if (d >= best) continue;
            for (class_4158 poi : class_7923.POINT_OF_INTEREST_TYPE) {
                boolean matches = false;
                for (class_2680 state : poi.states()) matches |= state == block.getValue();
                if (!matches) continue;
                int taken = 0;
                for (class_1297 e : world.getEntities()) if (e instanceof class_1646 v && pos.equals(v.jobSite)) taken++;
                if (taken >= poi.ticketCount()) continue;
                for (class_3852 p : class_7923.field_41195) {
                    if (p.acquirableWorkstation().test(class_7923.POINT_OF_INTEREST_TYPE.method_47983(poi))) { best = d; site = pos; job = p; break; }
                }
            }
        }
        if (job != null) { jobSite = site; setProfession(job); }
    }

    /** The host's Hero of the Village gift: the villager drops what one roll of its profession's gift table gives. */
    public List<class_1542> giveGiftToHero() {
        List<class_1542> gifts = new ArrayList<>();
        class_5321<class_52> table = GiveGiftsToHeroTaskAccessor.GIFTS.get(profession);
        if (table == null) return gifts;
        for (class_1799 stack : class_52.load(table.value()).roll(method_59922())) {
            class_1542 gift = new class_1542(world, method_23317(), method_23318(), method_23321(), stack);
            world.method_8649(gift);
            gifts.add(gift);
        }
        return gifts;
    }
}
