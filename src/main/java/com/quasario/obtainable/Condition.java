/*
 * A test on a player and level; an Obtainable stores one as its special condition.
 */
package com.quasario.obtainable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

@FunctionalInterface
public interface Condition {
    boolean execute(Player player, Level level);
}
