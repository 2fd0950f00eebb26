// Stand-in for Minecraft's Inventory: 36 main slots (0 is held), 4 armor slots (feet first) and the offhand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    public final ItemStack[] armor = new ItemStack[4];
    public final ItemStack[] offhand = new ItemStack[1];

    public Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
        Arrays.fill(armor, ItemStack.EMPTY);
        Arrays.fill(offhand, ItemStack.EMPTY);
    }

    /** The first empty main slot, or -1. */
    public int m_36062_() {
        for (int i = 0; i < items.length; i++)
            if (items[i].isEmpty()) return i;
        return -1;
    }

    /** The first main slot of the same item that is not full, or -1. */
    public int m_36050_(ItemStack stack) {
        for (int i = 0; i < items.length; i++)
            if (!items[i].isEmpty() && items[i].m_41720_() == stack.m_41720_() && items[i].count() < 64) return i;
        return -1;
    }

    /** Fills slots of the same item, then free slots; false when some of the stack is left over. */
    public boolean add(ItemStack stack) {
        while (!stack.isEmpty()) {
            int slot = m_36050_(stack);
            if (slot >= 0) {
                int moved = Math.min(64 - items[slot].count(), stack.count());
                items[slot].grow(moved);
                stack.m_41774_(moved);
            } else if ((slot = m_36062_()) >= 0) {
                items[slot] = stack.m_41777_();
                stack.m_41774_(stack.count());
            } else return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return Arrays.stream(items).filter(stack -> !stack.isEmpty()).toList().toString();
    }
}
