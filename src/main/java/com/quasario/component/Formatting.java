package com.quasario.component;

import com.quasario.builder.StyleBuilder;

import net.minecraft.network.chat.Style;

public enum Formatting {
    WHITE("#f4f4f4"),
    CANVAS("#94928c"),
    DARK_GRAY("#444444"),
    TEAL("#2d9a86"),
    DARK_TEAL("#118c8f"),
    DARKEST_TEAL("#005152"),
    SUGARCANE("#77b451"),
    LIGHT_SUGARCANE("#6bb96e"),
    SWAMP_GRREN("#608d2a"),
    ACTUAL_GREEN("#00d981"),
    LIGHT_PURPLE("#9494b8"),
    AMETHYST("#684e97"),
    BEETROOT("#ca1240"),
    XP_ORB("#7efc20");

    /**
     * The constant's own colour; modify starts a new StyleBuilder from it, so flags set through
     * modify stay with that one chain.
     */
    private String hex;
    private Style style;
    private int color;

    Formatting(String color) {
        this.hex = color;
        this.style = modify().build();
        // The packed RGB value of the parsed colour, e.g. "#ffffff" gives 16777215.
        this.color = style.m_131135_().m_131265_();
    }

    public StyleBuilder modify() {
        return new StyleBuilder().color(hex);
    }

    public Style get() {
        return this.style;
    }

    public int getColor() {
        return this.color;
    }
}
