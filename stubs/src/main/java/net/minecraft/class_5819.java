// Stand-in for Minecraft 1.21: Random (class_5819); backed by java.util.Random, seedable for repeatable runs.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound); // nextInt
    float method_43057(); // nextFloat
    double method_43059(); // nextGaussian
    double nextDouble();
    boolean nextBoolean();

    static class_5819 create(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            public int method_43048(int bound) { return random.nextInt(bound); }
            public float method_43057() { return random.nextFloat(); }
            public double method_43059() { return random.nextGaussian(); }
            public double nextDouble() { return random.nextDouble(); }
            public boolean nextBoolean() { return random.nextBoolean(); }
        };
    }
}
