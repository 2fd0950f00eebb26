/*
 * Lets an item that wraps an ArmorItem add armor behavior. On each armor tick, items that opt in
 * through hasFullsetAction get onFullSet once every armor slot holds the wrapped item's class.
 * Armor texture paths are built from the wrapped item's name and the stack's registry key.
 */
package com.quasario.item;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.extensions.IForgeItem;
import net.minecraftforge.registries.ForgeRegistries;

public interface CustomArmor extends IForgeItem {
    ArmorItem getArmorItem();

    default boolean hasFullsetAction() {
        return false;
    }

    default void onFullSet(Player player, Level level, ItemStack item) {}

    default boolean isFullSet(Player player) {
        // Every stack in the player's armor slots must hold an instance of the wrapped armor item's
        // class; an empty slot's item fails this check, so a partial set is never a full set.
        for (ItemStack piece : player.m_6168_()) {
            if (!(getArmorItem().getClass().isInstance(piece.m_41720_())))
                return false;
        }
        return true;
    }

    default void onArmorTick(ItemStack stack, Level level, Player player) {
        // hasFullsetAction is tested first, so items with no full-set action skip the slot scan in
        // isFullSet.
        if (hasFullsetAction() && isFullSet(player))
            onFullSet(player, level, stack);
    }

    @Nullable
    default String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        String name = getArmorItem().m_40401_().m_6082_();
        // The prefix comes from the worn stack's registry key, not from the wrapped item.
        String path = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135827_() + ":textures/models/armor/";

        // LEGS uses layer 2 and the other three armor slots use layer 1. Any other slot gives
        // null. For example, a name of x in LEGS gives the prefix followed by x_layer_2.png.
        return switch (slot) {
            case HEAD -> path + name + "_layer_1.png";
            case CHEST -> path + name + "_layer_1.png";
            case LEGS -> path + name + "_layer_2.png";
            case FEET -> path + name + "_layer_1.png";
            default -> null;
        };
    }
}
