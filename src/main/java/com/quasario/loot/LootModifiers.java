package com.quasario.loot;

import com.mojang.serialization.Codec;
import com.quasario.QuasaRio;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LootModifiers {
    /**
     * Loot modifier codecs registered under the "quasario" namespace; the register must be
     * attached to the mod event bus to take effect.
     */
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, QuasaRio.MOD_ID);

    /**
     * The "entity_loot" name is the type id that loot modifier JSON files refer to.
     */
    public static final RegistryObject<Codec<EntityLootModifier>> ENTITY_LOOT = LOOT_MODIFIERS.register("entity_loot", EntityLootModifier.CODEC);
}
