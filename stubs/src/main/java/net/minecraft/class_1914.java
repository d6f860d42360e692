// Stand-in for Minecraft 1.21: TradeOffer (class_1914); what a villager asks and gives.
package net.minecraft;

public record class_1914(class_9306 firstBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
}
