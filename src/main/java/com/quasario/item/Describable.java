/*
 * Gives items a default tooltip: getTooltip hands the stack and the caller's tooltip list to
 * TooltipBuilder.buildGeneric with dark gray formatting.
 */
package com.quasario.item;

import com.quasario.builder.tooltip.TooltipBuilder;
import com.quasario.component.Formatting;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public interface Describable {
    default void getTooltip(ItemStack item, List<Component> tooltip, TooltipFlag flag) {
        TooltipBuilder.buildGeneric(item, tooltip, Formatting.DARK_GRAY.get());
    }
}
