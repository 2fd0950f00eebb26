// Stand-in for Forge's RegistryObject: the entry, once the registry event has created it.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
    private final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) {
        this.id = id;
    }

    public T get() {
        // Throws IllegalStateException here; Forge's get throws NullPointerException when absent.
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return value;
    }
}
