// Stand-in for Forge's CreativeModeTabEvent.Register: builds and keeps each tab registered through it.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class CreativeModeTabEvent extends Event implements IModBusEvent {
    public static class Register extends CreativeModeTabEvent {
        public final Map<ResourceLocation, CreativeModeTab> tabs = new LinkedHashMap<>();

        public CreativeModeTab registerCreativeModeTab(ResourceLocation name, Consumer<CreativeModeTab.Builder> configurator) {
            var builder = new CreativeModeTab.Builder();
            configurator.accept(builder);
            var tab = builder.build();
            tabs.put(name, tab);
            return tab;
        }
    }
}
