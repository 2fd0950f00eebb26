package com.quasario;

import com.quasario.loot.LootModifiers;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(QuasaRio.MOD_ID)
public class QuasaRio {
    public static final String MOD_ID = "quasario";
    public static final Logger LOGGER = LoggerFactory.getLogger(QuasaRio.class);

    public QuasaRio() {
        LOGGER.info("Loading Shifted Lib...");
        // Registering the deferred loot modifier register on the mod event bus in the constructor
        // lets its entries be created during registry setup.
        LootModifiers.LOOT_MODIFIERS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
