// Stand-in for Minecraft's ResourceKey: the location of an entry of some registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
    public ResourceLocation m_135782_() {
        return location;
    }
}
