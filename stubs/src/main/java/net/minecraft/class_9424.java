// Stand-in for Minecraft 1.21: ToolComponent (class_9424); the blocks a tool is made for, by tag.
package net.minecraft;

public record class_9424(class_6862<class_2248> correctBlocks) {
    /**
     * One tag here stands for the game's list of tool rules.
     */
    public boolean method_58426(class_2680 state) { return state.method_26164(correctBlocks); } // isCorrectForDrops
}
