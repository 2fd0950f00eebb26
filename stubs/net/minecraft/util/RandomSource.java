// Stand-in for Minecraft's RandomSource: a seeded random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    public RandomSource(long seed) {
        this.random = new Random(seed);
    }

    /** From origin inclusive to bound exclusive. */
    public int m_216339_(int origin, int bound) {
        return origin + random.nextInt(bound - origin);
    }

    public float m_188501_() {
        return random.nextFloat();
    }
}
