/*
 * Collects a colour and four on/off text flags and turns them into a Style in build. get returns
 * one shared instance whose fields keep their values between uses, while a new instance starts
 * with every flag off.
 */
package com.quasario.builder;

import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public final class StyleBuilder {
    private static final StyleBuilder INSTANCE = new StyleBuilder();

    private TextColor color;
    private boolean underline;
    private boolean strikethrough;
    private boolean bold;
    private boolean italic;

    public static StyleBuilder get() {
        return INSTANCE;
    }

    public StyleBuilder color(String color) {
        // An empty string or one without a leading # is replaced by "#ffffff" before reaching
        // TextColor.m_131268_; for example "red" becomes "#ffffff".
        this.color = TextColor.m_131268_(!color.isEmpty() && color.startsWith("#") ? color : "#ffffff");
        return this;
    }

    public StyleBuilder underline() {
        this.underline = true;
        return this;
    }

    public StyleBuilder strikethrough() {
        this.strikethrough = true;
        return this;
    }

    public StyleBuilder bold() {
        this.bold = true;
        return this;
    }

    public StyleBuilder italic() {
        this.italic = true;
        return this;
    }

    public Style build() {
        return Style.f_131099_.m_131148_(color).m_131162_(underline).m_178522_(strikethrough).m_131136_(bold).m_131155_(italic);
    }
}
