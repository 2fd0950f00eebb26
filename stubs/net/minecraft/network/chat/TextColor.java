// Stand-in for Minecraft's TextColor: an RGB value.
package net.minecraft.network.chat;

public record TextColor(int value) {
    /** Parses "#rrggbb"; anything else gives null. */
    public static TextColor m_131268_(String color) {
        try {
            // Named colours give null here; Minecraft accepts them.
            return color.startsWith("#") ? new TextColor(Integer.parseInt(color.substring(1), 16)) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int m_131265_() {
        return value;
    }

    @Override
    public String toString() {
        return String.format("#%06x", value);
    }
}
