// Stand-in for Minecraft's LootContext: a seeded random and the killer's looting level.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;

public class LootContext {
    private final RandomSource random;
    private final int looting;

    public LootContext(long seed, int looting) {
        this.random = new RandomSource(seed);
        this.looting = looting;
    }

    public RandomSource m_230907_() {
        return random;
    }

    public int getLootingModifier() {
        return looting;
    }
}
