// Stand-in for Minecraft 1.21: ToolComponent (class_9424); the blocks a tool is made for, by tag.
package net.minecraft;

public record class_9424(class_6862<class_2248> correctBlocks) {
}
