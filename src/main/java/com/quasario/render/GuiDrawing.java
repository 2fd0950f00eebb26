/*
 * Wraps client rendering calls for GUI code: textures, item stacks, plain, centred and outlined
 * text, filled rectangles, tooltips and a hover test. The font and item renderer are read once,
 * when the class is first used. The screen is looked up again on each tooltip call, so tooltips go
 * to whichever screen is current at that moment.
 */
package com.quasario.render;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class GuiDrawing {

    private static final Font FONT = Minecraft.m_91087_().f_91065_.m_93082_();
    private static final ItemRenderer ITEM_RENDERER = Minecraft.m_91087_().m_91291_();
    private static final Supplier<Screen> SCREEN = () -> Minecraft.m_91087_().f_91080_;

    public static void drawTexture(PoseStack poseStack, ResourceLocation texture, int x, int y, int offsetX, int offsetY, int sizeX, int sizeY, int textureSizeX, int textureSizeY) {
        // The texture is handed to RenderSystem at index 0 before the GuiComponent call, so this
        // order must be kept.
        RenderSystem.m_157456_(0, texture);
        GuiComponent.m_93133_(poseStack, x, y, offsetX, offsetY, sizeX, sizeY, textureSizeX, textureSizeY);
    }

    public static void drawItemStackIcon(PoseStack poseStack, ItemStack itemStack, int x, int y) {
        ITEM_RENDERER.m_274569_(poseStack, itemStack, x, y);
    }

    public static void drawItemStack(PoseStack poseStack, ItemStack itemStack, int x, int y) {
        ITEM_RENDERER.m_274569_(poseStack, itemStack, x, y);
        // Makes the same icon call as drawItemStackIcon, then a second ITEM_RENDERER call that
        // also takes FONT.
        ITEM_RENDERER.m_274412_(poseStack, FONT, itemStack, x, y);
    }

    public static void drawText(PoseStack poseStack, String s, int x, int y, int color) {
        FONT.m_92883_(poseStack, s, x, y, color);
    }

    public static void drawCenteredText(PoseStack poseStack, String s, int x, int y, int color) {
        // Shifts x left by half of FONT.m_92895_(s) using integer division; e.g. a value of 41
        // moves x back by 20.
        FONT.m_92883_(poseStack, s, x - FONT.m_92895_(s) / 2, y, color);
    }

    public static void drawText(PoseStack poseStack, String s, int x, int y, int color, int outlineColor) {
        // Four copies drawn one pixel left, right, up and down in outlineColor form the outline;
        // the main colour is drawn last so it lands on top.
        drawText(poseStack, s, x - 1, y, outlineColor);
        drawText(poseStack, s, x + 1, y, outlineColor);
        drawText(poseStack, s, x, y - 1, outlineColor);
        drawText(poseStack, s, x, y + 1, outlineColor);
        drawText(poseStack, s, x, y, color);
    }

    public static void drawCenteredText(PoseStack poseStack, String s, int x, int y, int color, int outlineColor) {
        drawCenteredText(poseStack, s, x - 1, y, outlineColor);
        drawCenteredText(poseStack, s, x + 1, y, outlineColor);
        drawCenteredText(poseStack, s, x, y - 1, outlineColor);
        drawCenteredText(poseStack, s, x, y + 1, outlineColor);
        drawCenteredText(poseStack, s, x, y, color);
    }

    public static void fill(PoseStack poseStack, int x, int y, int sizeX, int sizeY, int color) {
        // Converts the size into corner coordinates; e.g. x 10 with sizeX 20 gives a right edge of
        // 30.
        GuiComponent.m_93172_(poseStack, x, y, sizeX + x, sizeY + y, color);
    }

    public static void drawTooltip(PoseStack poseStack, Component component, int x, int y) {
        SCREEN.get().m_96602_(poseStack, component, x, y);
    }

    public static void drawTooltip(PoseStack poseStack, List<Component> components, int x, int y) {
        SCREEN.get().m_169388_(poseStack, components, Optional.empty(), x, y);
    }

    public static void drawTooltip(PoseStack poseStack, ItemStack itemStack, int x, int y) {
        // Builds the line list for the stack from the current screen, then passes it on with
        // Optional.empty().
        SCREEN.get().m_169388_(poseStack, SCREEN.get().m_96555_(itemStack), Optional.empty(), x, y);
    }

    public static boolean isHovering(int x, int y, int sizeX, int sizeY, int mouseX, int mouseY) {
        // Bounds are half-open; e.g. with x 10 and sizeX 20, mouseX 10 through 29 counts as
        // hovering but 30 does not.
        return  (mouseX >= x
                && mouseX < x + sizeX
                && mouseY >= y
                && mouseY < y + sizeY);
    }

}
