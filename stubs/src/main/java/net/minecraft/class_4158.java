// Stand-in for Minecraft 1.21: PointOfInterestType (class_4158); keeps what the mod uses.
package net.minecraft;

public record class_4158(Iterable<class_2680> states, int ticketCount, int searchDistance) {
}
