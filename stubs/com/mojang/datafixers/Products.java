// Stand-in for DataFixerUpper's Products: groups of record fields, decoded into a record.
package com.mojang.datafixers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class Products {
    public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        public <T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> and(P5<O, T2, T3, T4, T5, T6> rest) {
            return new P6<>(t1, rest.t1(), rest.t2(), rest.t3(), rest.t4(), rest.t5());
        }
    }

    public record P5<O, T1, T2, T3, T4, T5>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
            RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
    }

    public record P6<O, T1, T2, T3, T4, T5, T6>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
            RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6) {
        /**
         * Unlike DataFixerUpper, which returns an App for the instance and reports failures
         * through DataResult, this ignores the instance and decodes straight from JSON.
         */
        public Codec<O> apply(RecordCodecBuilder.Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, O> function) {
            return json -> {
                var object = json.getAsJsonObject();
                return function.apply(t1.decode(object), t2.decode(object), t3.decode(object), t4.decode(object), t5.decode(object), t6.decode(object));
            };
        }
    }

    public interface Function6<T1, T2, T3, T4, T5, T6, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
    }
}
