/*
 * Entry point of the mod: the constructor runs when the mod is loaded, and the class also listens
 * on the mod event bus for common setup. MOD_ID and LOGGER are shared with other classes, such as
 * CreativeTab and TooltipBuilder.
 */
package com.quasario;

import com.quasario.loot.LootModifiers;
import com.quasario.obtainable.event.ObtainableEvent;
import com.quasario.obtainable.registry.ObtainableRegistry;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(QuasaRio.MOD_ID)
@Mod.EventBusSubscriber(modid = QuasaRio.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuasaRio {
    public static final String MOD_ID = "quasario";
    public static final Logger LOGGER = LoggerFactory.getLogger(QuasaRio.class);

    public QuasaRio() {
        LOGGER.info("Loading Shifted Lib...");
        // Passes this mod's event bus to LootModifiers.LOOT_MODIFIERS in the constructor, so the
        // binding exists before the bus posts later lifecycle events such as common setup.
        LootModifiers.LOOT_MODIFIERS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Posted once, during common setup, so other mods register their obtainables through it.
     */
    @SubscribeEvent
    public static void registerObtainables(FMLCommonSetupEvent event) {
        // A new ObtainableRegistry is created for this post and reaches listeners only inside the
        // Register event.
        ModLoader.get().postEvent(new ObtainableEvent.Register(new ObtainableRegistry()));
    }
}
