// Stand-in for Minecraft's Rarity, extensible as Forge makes it: a name and a style modifier.
package net.minecraft.world.item;

import java.util.function.UnaryOperator;

import net.minecraft.network.chat.Style;

public final class Rarity {
    /**
     * Leaves the style unchanged, whereas Minecraft's COMMON rarity makes the text white.
     */
    public static final Rarity COMMON = create("COMMON", UnaryOperator.identity());

    private final String name;
    private final UnaryOperator<Style> styleModifier;

    private Rarity(String name, UnaryOperator<Style> styleModifier) {
        this.name = name;
        this.styleModifier = styleModifier;
    }

    public static Rarity create(String name, UnaryOperator<Style> styleModifier) {
        return new Rarity(name, styleModifier);
    }

    public Style style(Style style) {
        return styleModifier.apply(style);
    }

    @Override
    public String toString() {
        return name;
    }
}
