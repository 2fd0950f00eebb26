// Stand-in for Forge's registry: entries by ResourceLocation, and a codec that reads "namespace:path".
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public <I extends V> I register(ResourceLocation key, I value) {
        values.put(key, value);
        keys.put(value, key);
        return value;
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    /**
     * Gives null for an unknown key, even for items, where Forge's item registry gives its
     * default, air.
     */
    public V getValue(ResourceLocation key) {
        return values.get(key);
    }

    public Codec<V> getCodec() {
        return json -> {
            V value = getValue(new ResourceLocation(json.getAsString()));
            if (value == null) throw new IllegalArgumentException("Unknown registry key: " + json.getAsString());
            return value;
        };
    }
}
