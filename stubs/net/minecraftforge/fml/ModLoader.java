// Stand-in for Forge's ModLoader: posts on the mod bus and subscribes @Mod.EventBusSubscriber classes.
package net.minecraftforge.fml;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    private static final ModLoader INSTANCE = new ModLoader();

    public static ModLoader get() {
        return INSTANCE;
    }

    public void postEvent(Event event) {
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
    }

    public <T extends Event> T postEventWithReturn(T event) {
        postEvent(event);
        return event;
    }

    /** Registers each class on the bus that its @Mod.EventBusSubscriber names. */
    public void subscribe(Class<?>... subscribers) {
        for (Class<?> subscriber : subscribers) {
            var bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus();
            (bus == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(subscriber);
        }
    }
}
