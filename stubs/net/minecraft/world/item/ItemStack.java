// Stand-in for Minecraft's ItemStack: an item and a count, empty at count 0.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * An empty stack is copied as a new one here; Minecraft's copy returns EMPTY for it.
 */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return isEmpty() ? Items.AIR : item;
    }

    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public void grow(int amount) {
        count += amount;
    }

    public int count() {
        return count;
    }

    public boolean isEmpty() {
        return count <= 0 || item == Items.AIR;
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : count + " " + item;
    }
}
