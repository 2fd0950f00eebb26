// Stand-in for Minecraft's Screen: the shift flag the host sets, item tooltips, and recorded tooltip calls.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class Screen {
    /**
     * Set by the host; Minecraft reads the keyboard instead.
     */
    public static boolean shift;

    public static boolean m_96638_() {
        return shift;
    }

    /** The item's name, then the lines that ItemTooltipEvent's listeners add. */
    public List<Component> m_96555_(ItemStack stack) {
        List<Component> tooltip = new ArrayList<>(List.of(stack.m_41720_().name()));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, tooltip, TooltipFlag.NORMAL));
        return tooltip;
    }

    public void m_96602_(PoseStack poseStack, Component component, int x, int y) {
        m_169388_(poseStack, List.of(component), Optional.empty(), x, y);
    }

    public void m_169388_(PoseStack poseStack, List<Component> components, Optional<?> image, int x, int y) {
        poseStack.add("tooltip " + components + " at " + x + "," + y);
    }
}
