// Stand-in for Minecraft's Entity: the level it is in and its position.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    public final Level f_19853_;
    private final BlockPos position;

    public Entity(Level level, BlockPos position) {
        this.f_19853_ = level;
        this.position = position;
    }

    public Level m_9236_() {
        return f_19853_;
    }

    public BlockPos m_20097_() {
        return position;
    }
}
