/*
 * Adds translated lines to an item tooltip list, building each key as "tooltip" plus dot-separated
 * parts and keeping only keys the current language defines. The generic methods always add their
 * lines; the shift, action and full-set methods add detail lines only when Screen.m_96638_() is
 * true and otherwise add HOLD_SHIFT, with action and full-set adding a header line first.
 */
package com.quasario.builder.tooltip;

import com.quasario.QuasaRio;
import com.quasario.component.Formatting;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class TooltipBuilder {
    /**
     * Built once with key "tooltip.quasario.shift" and shared by every tooltip that asks to hold
     * shift.
     */
    private static final Component HOLD_SHIFT = Component.m_237115_(combine(QuasaRio.MOD_ID, "shift")).m_130948_(Formatting.TEAL.get());

    /**
     * Returns only one part of the item's registry key; buildFullSet uses it so its key depends on
     * that part and the armor material rather than on the single item.
     */
    private static String getModIdKey(ItemStack item) {
        return ForgeRegistries.ITEMS.getKey(item.m_41720_()).m_135827_();
    }

    /**
     * Joins the two parts of the item's registry key with a dot.
     */
    private static String getItemKey(ItemStack item) {
        var key = ForgeRegistries.ITEMS.getKey(item.m_41720_());
        return key.m_135827_() + "." + key.m_135815_();
    }

    /**
     * Prefixes "tooltip" and adds each part after a dot; for example combine("quasario", "shift")
     * gives "tooltip.quasario.shift", and no parts gives just "tooltip".
     */
    private static String combine(String... parts) {
        var tooltip = "tooltip";
        for (var part : parts) {
            tooltip += "." + part;
        }
        return tooltip;
    }

    // Looks up numbered translation lines "<raw>.0" to "<raw>.15" and passes on those that exist
    private static void resolve(String raw, Consumer<String> consumer) {
        // Each number is checked on its own, so a gap does not stop the loop: with .0 and .2
        // defined, both are added in that order.
        for (int i = 0; i < 16; i++) {
            var key = raw + "." + i;
            if (Language.m_128107_().m_6722_(key))
                consumer.accept(key);
        }
    }

    private static void add(ItemStack item, List<Component> tooltip, String raw, Style style) {
        resolve(raw, (key) -> tooltip.add(Component.m_237115_(key).m_130948_(style)));
    }

    public static void buildGeneric(ItemStack item, List<Component> tooltip, Style style) {
        add(item, tooltip, combine(getItemKey(item)), style);
    }

    public static void buildGeneric(ItemStack item, List<Component> tooltip, String special, Style style) {
        add(item, tooltip, combine(getItemKey(item), special), style);
    }

    public static void buildShift(ItemStack item, List<Component> tooltip, Style style) {
        if (Screen.m_96638_()) {
            // For an item key "quasario.gem" this looks up "tooltip.quasario.gem.shift.0" through
            // "tooltip.quasario.gem.shift.15".
            add(item, tooltip, combine(getItemKey(item), "shift"), style);
        }
        else
            tooltip.add(TooltipBuilder.HOLD_SHIFT);
    }

    public static void buildShift(ItemStack item, List<Component> tooltip, String special, Style style) {
        if (Screen.m_96638_()) {
            add(item, tooltip, combine(getItemKey(item), "shift", special), style);
        }
        else
            tooltip.add(TooltipBuilder.HOLD_SHIFT);
    }

    public static void buildAction(ItemStack item, ItemAction action, List<Component> tooltip, Style style) {
        // The header line is added whether or not the detail lines are shown.
        tooltip.add(Component.m_237115_(combine(QuasaRio.MOD_ID, "action", action.getName())).m_130948_(Formatting.AMETHYST.get()));
        if (Screen.m_96638_()) {
            add(item, tooltip, combine(getItemKey(item), "action", action.getName()), style);
        } else {
            tooltip.add(TooltipBuilder.HOLD_SHIFT);
        }
    }

    public static void buildFullSet(ItemStack item, ArmorMaterial armor, List<Component> tooltip, Style style) {
        tooltip.add(Component.m_237115_(combine(QuasaRio.MOD_ID, "armor", "fullset")).m_130948_(Formatting.AMETHYST.get()));
        if (Screen.m_96638_()) {
            add(item, tooltip, combine(getModIdKey(item), "armor", armor.m_6082_(), "fullset"), style);
        } else {
            tooltip.add(TooltipBuilder.HOLD_SHIFT);
        }
    }

}
