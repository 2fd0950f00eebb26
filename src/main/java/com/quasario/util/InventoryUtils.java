package com.quasario.util;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public final class InventoryUtils {
    /**
     * True when a slot is free, or a slot of the same item still has room.
     */
    public static boolean canBeInInventory(Inventory inventory, ItemStack stack) {
        // Both lookups use -1 for "none". The second runs only when the first finds nothing.
        return inventory.m_36062_() != -1 || inventory.m_36050_(stack) != -1;
    }
}
