/*
 * Creates a named Rarity whose style function ignores its input and returns the given Style, or
 * the Formatting's style.
 */
package com.quasario.builder;

import com.quasario.component.Formatting;

import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Rarity;

public class RarityBuilder {
    public static Rarity build(String name, Formatting formatting) {
        return Rarity.create(name, (s) -> formatting.get());
    }

    public static Rarity build(String name, Style style) {
        return Rarity.create(name, (s) -> style);
    }
}
