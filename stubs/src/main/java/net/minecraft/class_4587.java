// Stand-in for Minecraft 1.21: MatrixStack (class_4587); a stack of position and normal matrices (joml).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665(new Matrix4f(), new Matrix3f())); }

    public void method_22903() { class_4665 top = stack.peek(); stack.push(new class_4665(new Matrix4f(top.position), new Matrix3f(top.normal))); } // push
    public void method_22904(double x, double y, double z) { stack.peek().position.translate((float) x, (float) y, (float) z); } // translate
    /**
     * Scales only the position matrix; the game also adjusts the normal matrix here.
     */
    public void method_22905(float x, float y, float z) { stack.peek().position.scale(x, y, z); } // scale
    public void method_22907(Quaternionf rotation) { stack.peek().position.rotate(rotation); stack.peek().normal.rotate(rotation); } // multiply
    /**
     * Throws on the last matrix, where the game pops it without a check.
     */
    public void method_22909() { if (stack.size() <= 1) throw new IllegalStateException("Pop of the last matrix"); stack.pop(); } // pop
    public class_4587.class_4665 method_23760() { return stack.peek(); } // peek

    public boolean isEmpty() { return stack.size() == 1; }

    public static class class_4665 { // Entry
        final Matrix4f position;
        final Matrix3f normal;

        class_4665(Matrix4f position, Matrix3f normal) { this.position = position; this.normal = normal; }

        public Matrix4f method_23761() { return position; } // getPositionMatrix
        public Matrix3f getNormalMatrix() { return normal; }
    }
}
