// Stand-in for Minecraft's DamageSource: the type of damage taken.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public record DamageSource(ResourceKey<DamageType> type) {
    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type.equals(key);
    }
}
