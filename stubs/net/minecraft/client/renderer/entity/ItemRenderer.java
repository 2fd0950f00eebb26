// Stand-in for Minecraft's ItemRenderer: records item icons and their count decorations.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    public void m_274569_(PoseStack poseStack, ItemStack stack, int x, int y) {
        poseStack.add("item " + stack.m_41720_() + " at " + x + "," + y);
    }

    /**
     * Draws only the count, not the game's durability bar or cooldown overlay.
     */
    public void m_274412_(PoseStack poseStack, Font font, ItemStack stack, int x, int y) {
        if (stack.count() > 1) font.m_92883_(poseStack, String.valueOf(stack.count()), x + 17 - font.m_92895_(String.valueOf(stack.count())), y + 9, 0xffffff);
    }
}
