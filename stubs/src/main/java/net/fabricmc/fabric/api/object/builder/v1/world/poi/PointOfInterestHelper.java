// Stand-in for Fabric API's PointOfInterestHelper: registers a point of interest type over the given block states.
package net.fabricmc.fabric.api.object.builder.v1.world.poi;

import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4158;
import net.minecraft.class_7923;

public final class PointOfInterestHelper {
    public static class_4158 register(class_2960 id, int ticketCount, int searchDistance, Iterable<class_2680> states) {
        return class_2378.method_10230(class_7923.POINT_OF_INTEREST_TYPE, id, new class_4158(states, ticketCount, searchDistance));
    }
}
