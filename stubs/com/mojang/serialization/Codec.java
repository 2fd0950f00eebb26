// Stand-in for DataFixerUpper's Codec: decodes a JSON value; no encoding.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.Optional;

public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;
    Codec<Float> FLOAT = JsonElement::getAsFloat;
    Codec<Boolean> BOOL = JsonElement::getAsBoolean;

    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            // A missing key throws here; DataFixerUpper gives an error DataResult instead.
            if (!object.has(name)) throw new IllegalArgumentException("No key " + name + " in " + object);
            return decode(object.get(name));
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return object -> Optional.ofNullable(object.get(name)).map(this::decode);
    }
}
