// Stand-in for Minecraft's Style: an immutable colour and four flags.
package net.minecraft.network.chat;

public record Style(TextColor color, boolean bold, boolean italic, boolean underlined, boolean strikethrough) {
    public static final Style f_131099_ = new Style(null, false, false, false, false);

    public TextColor m_131135_() {
        return color;
    }

    public Style m_131148_(TextColor color) {
        return new Style(color, bold, italic, underlined, strikethrough);
    }

    public Style m_131136_(boolean bold) {
        return new Style(color, bold, italic, underlined, strikethrough);
    }

    public Style m_131155_(boolean italic) {
        return new Style(color, bold, italic, underlined, strikethrough);
    }

    public Style m_131162_(boolean underlined) {
        return new Style(color, bold, italic, underlined, strikethrough);
    }

    public Style m_178522_(boolean strikethrough) {
        return new Style(color, bold, italic, underlined, strikethrough);
    }
}
