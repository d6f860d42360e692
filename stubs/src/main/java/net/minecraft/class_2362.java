// Stand-in for Minecraft 1.21: FlowerPotBlock (class_2362); a pot holding one plant.
package net.minecraft;

public class class_2362 extends class_2248 {
    private final class_2248 content;

    public class_2362(class_2248 content, class_4970.class_2251 settings) {
        super(settings);
        this.content = content;
    }

}
