/*
 * Keeps tabs handed over by CreativeTab.register in a static map and, when the mod bus posts the
 * creative tab registration event, registers each one with its title, icon, optional search bar
 * and slot colour, and item list.
 */
package com.quasario.handle;

import com.quasario.builder.CreativeTab;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeTabHandler {
    private static final Map<ResourceLocation, CreativeTab> TABS = new HashMap<>();

    public static void register(ResourceLocation location, CreativeTab tab) {
        // A second tab under the same location replaces the first; only tabs in the map when the
        // event below runs are registered.
        TABS.put(location, tab);
    }

    @SubscribeEvent
    public static void register(CreativeModeTabEvent.Register event) {
        for (var tab : TABS.entrySet()) {
            event.registerCreativeModeTab(tab.getKey(), (builder) -> {
                builder.m_257941_(tab.getValue().getTitle());
                builder.m_257737_(tab.getValue().getIcon());
                if (tab.getValue().isSearchBarEnabled())
                    builder.withSearchBar();
                if (tab.getValue().getSlotColor() != 0)
                    builder.withSlotColor(tab.getValue().getSlotColor());
                // Each item supplier is called every time this display callback runs, so
                // registry-backed items are resolved at that point.
                builder.m_257501_((featureSet, tabItems) -> {tab.getValue().getItems().forEach((item) -> tabItems.m_246342_(item.get()));});
            });
        }
    }
}
