// Stand-in for Minecraft's GuiComponent: records blits and fills.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
    /**
     * Records instead of drawing, naming the texture last set through RenderSystem.
     */
    public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        poseStack.add("texture " + RenderSystem.texture + " at " + x + "," + y + " uv " + (int) u + "," + (int) v
                + " size " + width + "x" + height + " of " + textureWidth + "x" + textureHeight);
    }

    public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int color) {
        poseStack.add(String.format("fill %d,%d to %d,%d colour #%08x", x1, y1, x2, y2, color));
    }
}
