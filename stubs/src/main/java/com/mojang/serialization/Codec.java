// Stand-in for Mojang's Codec: encodes a value to an NBT element and decodes it back.
package com.mojang.serialization;

import net.minecraft.class_2497;
import net.minecraft.class_2487;
import net.minecraft.class_2520;

public interface Codec<A> {
    class_2520 encode(A value);

    /**
     * Decoding here throws on a wrong element type, where Mojang's Codec returns an error result.
     */
    A decode(class_2520 element);

    Codec<Integer> INT = of(class_2497::method_23247, element -> ((class_2497) element).intValue());
    Codec<Boolean> BOOL = of(value -> class_2497.method_23247(value ? 1 : 0), element -> ((class_2497) element).intValue() != 0);

    static <A> Codec<A> of(java.util.function.Function<A, class_2520> encoder, java.util.function.Function<class_2520, A> decoder) {
        return new Codec<>() {
            public class_2520 encode(A value) { return encoder.apply(value); }
            public A decode(class_2520 element) { return decoder.apply(element); }
        };
    }

    /** A field of a record: absent or undecodable, it falls back to the default. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            public void encode(A value, class_2487 map) { map.method_10566(name, codec.encode(value)); }
            public A decode(class_2487 map) {
                class_2520 element = map.get(name);
                if (element == null) return defaultValue;
                try { return codec.decode(element); } catch (ClassCastException e) { return defaultValue; }
            }
        };
    }
}
