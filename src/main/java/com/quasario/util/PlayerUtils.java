/*
 * Three one-line checks on a player: a lookup through m_36335_ for the stack's item, an XP-level
 * threshold and a last-damage-type match.
 */
package com.quasario.util;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class PlayerUtils {
    public static boolean hasCooldown(Player player, ItemStack stack) {
        return player.m_36335_().m_41519_(stack.m_41720_());
    }

    public static boolean hasXpLevels(Player player, int levels) {
        // Equal counts pass, so needing 3 with exactly 3 levels gives true.
        return player.f_36078_ >= levels;
    }

    public static boolean lastDamageTypeIs(Player player, ResourceKey<DamageType> damage) {
        return player.m_21225_().m_276093_(damage);
    }
}
