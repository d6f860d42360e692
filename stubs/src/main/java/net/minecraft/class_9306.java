// Stand-in for Minecraft 1.21: TradedItem (class_9306); an item and count a trader asks for.
package net.minecraft;

public record class_9306(class_1792 item, int count) {
}
