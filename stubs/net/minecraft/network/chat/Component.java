// Stand-in for Minecraft's Component: literal, translatable or keybind text with a style.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.locale.Language;

public class Component {
    private final String text;
    private final boolean translatable;
    private Style style = Style.f_131099_;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    /** A keybind shows its name. */
    public static Component m_237117_(String name) {
        return new Component(name, false);
    }

    public Component m_130948_(Style style) {
        this.style = style;
        return this;
    }

    public Style getStyle() {
        return style;
    }

    public String getString() {
        return translatable ? Language.m_128107_().get(text) : text;
    }

    /** This component as a styled literal; it has no siblings. */
    public List<Component> m_240407_() {
        return new ArrayList<>(List.of(m_237113_(getString()).m_130948_(style)));
    }

    @Override
    public String toString() {
        return getString() + (style.color() != null ? " [" + style.color() + "]" : "");
    }
}
