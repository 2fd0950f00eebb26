// Stand-in for Forge's ItemTooltipEvent: the tooltip lines of a stack, its name first.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.eventbus.api.Event;

public class ItemTooltipEvent extends Event {
    private final ItemStack stack;
    private final List<Component> toolTip;
    private final TooltipFlag flags;

    /**
     * Carries no player, unlike Forge's event, which extends PlayerEvent.
     */
    public ItemTooltipEvent(ItemStack stack, List<Component> toolTip, TooltipFlag flags) {
        this.stack = stack;
        this.toolTip = toolTip;
        this.flags = flags;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public List<Component> getToolTip() {
        return toolTip;
    }

    public TooltipFlag getFlags() {
        return flags;
    }
}
