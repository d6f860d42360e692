// Stand-in for Mojang's RecordCodecBuilder: a codec for a record built from its fields' map codecs.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.class_2487;
import net.minecraft.class_2520;

public final class RecordCodecBuilder<O, F> {
    final MapCodec<F> codec;
    final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        /**
         * Only four-field groups exist in this stub; DataFixerUpper's Instance.group takes from
         * one to sixteen fields.
         */
        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
                                                         RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
            return new P4<>(f1, f2, f3, f4);
        }
    }

    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
                                        RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) {
        public Codec<O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> constructor) {
            return new Codec<>() {
                public class_2520 encode(O value) {
                    class_2487 map = new class_2487();
                    f1.codec.encode(f1.getter.apply(value), map);
                    f2.codec.encode(f2.getter.apply(value), map);
                    f3.codec.encode(f3.getter.apply(value), map);
                    f4.codec.encode(f4.getter.apply(value), map);
                    return map;
                }

                public O decode(class_2520 element) {
                    // A non-compound element throws ClassCastException here, where the library
                    // reports a failed decode result instead.
                    class_2487 map = (class_2487) element;
                    return constructor.apply(f1.codec.decode(map), f2.codec.decode(map), f3.codec.decode(map), f4.codec.decode(map));
                }
            };
        }
    }
}
