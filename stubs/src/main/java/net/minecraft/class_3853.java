// Stand-in for Minecraft 1.21: TradeOffers (class_3853); keeps what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3853 {
    public interface class_1652 {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }

    static final Map<class_3852, Map<Integer, List<class_1652>>> TABLE = new HashMap<>();

    /** The trade factories of one profession at one level, made on first use. */
    public static List<class_1652> factories(class_3852 profession, int level) {
        return TABLE.computeIfAbsent(profession, p -> new HashMap<>()).computeIfAbsent(level, l -> new ArrayList<>());
    }
}
