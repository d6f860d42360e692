// Stand-in for Minecraft 1.21: PacketCodec (class_9139); keeps what the mod uses.
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    public static <B, C, T1, T2, T3, T4> class_9139<B, C> method_56905(class_9139<? super B, T1> c1, Function<C, T1> g1, class_9139<? super B, T2> c2, Function<C, T2> g2,
            class_9139<? super B, T3> c3, Function<C, T3> g3, class_9139<? super B, T4> c4, Function<C, T4> g4, com.mojang.datafixers.util.Function4<T1, T2, T3, T4, C> f) { // tuple
        return new class_9139<>() {
            public void encode(B buf, C value) {
                c1.encode(buf, g1.apply(value)); c2.encode(buf, g2.apply(value)); c3.encode(buf, g3.apply(value)); c4.encode(buf, g4.apply(value));
            }
            public C decode(B buf) {
                return f.apply(c1.decode(buf), c2.decode(buf), c3.decode(buf), c4.decode(buf));
            }
        };
    }
}
