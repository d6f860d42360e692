// Stand-in for Minecraft 1.21: ItemRenderer (class_918); keeps each stack it is asked to draw, with the matrix it was drawn at.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_918 {
    public record Rendered(class_1799 stack, class_811 mode, int light, Matrix4f matrix) { }

    public final List<Rendered> rendered = new ArrayList<>();

    /**
     * Draws nothing and ignores overlay, world and seed; the game renders the stack.
     */
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) { // renderItem
        rendered.add(new Rendered(stack.method_7972(), mode, light, new Matrix4f(matrices.method_23760().method_23761())));
    }
}
