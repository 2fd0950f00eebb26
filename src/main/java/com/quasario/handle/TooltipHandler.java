/*
 * Listens for tooltip events: extra tooltip text comes from Describable implementations, and
 * tooltip colours come from TooltipThemeble items.
 */
package com.quasario.handle;

import com.quasario.item.Describable;
import com.quasario.item.TooltipThemeble;

import net.minecraft.world.item.BlockItem;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TooltipHandler {
    @SubscribeEvent
    public static void handleTooltip(ItemTooltipEvent event) {
        // The empty sublist view inserts the lines right after the item name
        if (event.getItemStack().m_41720_() instanceof Describable item)
            item.getTooltip(event.getItemStack(), event.getToolTip().subList(1, 1), event.getFlags());

        // These lines are also inserted at index 1, so when both the item and the BlockItem's
        // m_40614_() result are Describable, the latter's lines end up above the item's.
        // subList(1, 1) needs the tooltip to hold at least one line.
        if (event.getItemStack().m_41720_() instanceof BlockItem blockItem )
            if (blockItem.m_40614_() instanceof Describable block)
                block.getTooltip(event.getItemStack(), event.getToolTip().subList(1, 1), event.getFlags());

    }

    @SubscribeEvent
    public static void handleColor(RenderTooltipEvent.Color event) {
        // Only items implementing TooltipThemeble change colours; all five values are set
        // together, and other items keep the event's colours.
        if (event.getItemStack().m_41720_() instanceof TooltipThemeble item) {
            event.setBackground(item.getTooltipBgColor());
            event.setBackgroundStart(item.getTooltipBgStartColor());
            event.setBackgroundEnd(item.getTooltipBgEndColor());
            event.setBorderStart(item.getTooltipBorderStartColor());
            event.setBorderEnd(item.getTooltipBorderEndColor());
        }
    }


}
