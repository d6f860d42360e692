// Stand-in for Minecraft 1.21: VertexConsumer (class_4588); keeps the vertices it is given, each with its attributes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Records each vertex and its attributes in a list rather than writing to a buffer as the game's
 * interface does.
 */
public class class_4588 {
    public static class Vertex {
        public Vector3f position;
        public int r, g, b, a, overlay, light;
        public float u, v;
        public Vector3f normal;
    }

    public final List<Vertex> vertices = new ArrayList<>();

    private Vertex last() { return vertices.get(vertices.size() - 1); }

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { // vertex
        Vertex vertex = new Vertex();
        vertex.position = matrix.transformPosition(new Vector3f(x, y, z));
        vertices.add(vertex);
        return this;
    }
    public class_4588 method_1336(int r, int g, int b, int a) { Vertex v = last(); v.r = r; v.g = g; v.b = b; v.a = a; return this; } // color
    public class_4588 method_22913(float u, float v) { last().u = u; last().v = v; return this; } // texture
    public class_4588 method_22922(int overlay) { last().overlay = overlay; return this; } // overlay
    public class_4588 method_60803(int light) { last().light = light; return this; } // light
    public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) { last().normal = entry.getNormalMatrix().transform(new Vector3f(x, y, z)); return this; } // normal
}
