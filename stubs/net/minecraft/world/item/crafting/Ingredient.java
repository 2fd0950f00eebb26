// Stand-in for Minecraft's Ingredient: the items that a stack may be of.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Stream.of(items).map(ItemLike::m_5456_).toList());
    }

    @Override
    public boolean test(ItemStack stack) {
        // Matches no empty stack here, while Minecraft's ingredient of no items matches only empty
        // stacks.
        return !stack.isEmpty() && items.contains(stack.m_41720_());
    }

    public List<ItemStack> items() {
        return items.stream().map(ItemStack::new).toList();
    }
}
