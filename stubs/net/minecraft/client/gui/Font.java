// Stand-in for Minecraft's Font: records text; a character is 6 pixels wide.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
        poseStack.add(String.format("text '%s' at %d,%d colour #%06x", text, (int) x, (int) y, color));
        return (int) x + m_92895_(text);
    }

    public int m_92895_(String text) {
        // Every character is six pixels; Minecraft measures each glyph.
        return text.length() * 6;
    }
}
