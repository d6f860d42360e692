// Stand-in for Minecraft 1.21: ItemGroup (class_1761); a creative tab's entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1761 {
    public interface class_7704 { // Entries
        void method_45421(class_1935 item); // add
    }

    /** Builds a tab's entries the way the game does: each listener of the tab's event adds to one list. */
    public static List<class_1799> entries(class_5321<class_1761> key) {
        List<class_1799> stacks = new ArrayList<>();
        // Duplicates are kept here; the game throws on them.
        class_7704 entries = item -> stacks.add(new class_1799(item));
        for (var listener : net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents.modifyEntriesEvent(key).listeners()) listener.modifyEntries(entries);
        return stacks;
    }
}
