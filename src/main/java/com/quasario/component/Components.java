/*
 * Turns plain strings into text components, either as a new list or by appending them to the
 * sibling list of a prefix component.
 */
package com.quasario.component;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;

public class Components {
    /**
     * List.of rejects null elements, so a null array or null line throws; the list from toList
     * cannot be modified.
     */
    public static List<Component> from(String... lines) {
        return List.of(lines).stream().map(line -> Component.m_237113_(line)).toList();
    }

    public static List<Component> from(String[] lines, Style style) {
        return List.of(lines).stream().map(line -> Component.m_237113_(line).m_130948_(style)).toList();
    }

    public static List<Component> from(Component pre, String[] lines, Style style) {
        // The prefix component's sibling list serves as the collection target, so the lines are
        // appended to that component.
        return List.of(lines).stream().collect(() -> pre.m_240407_(),
                (list, line) -> list.add(Component.m_237113_(line).m_130948_(style)),
                (r1, r2) -> r1.addAll(r2));
    }

    /**
     * The combiner is used only by parallel streams, so for this one-element stream the line is
     * simply added to the prefix's list.
     */
    public static List<Component> from(Component pre, String single, Style style) {
        return List.of(single).stream().collect(() -> pre.m_240407_(),
                (list, line) -> list.add(Component.m_237113_(line).m_130948_(style)),
                (r1, r2) -> r1.addAll(r2));
    }
}
