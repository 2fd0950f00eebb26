// Stand-in for Forge's ForgeRegistries: the item and loot modifier registries.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new ForgeRegistry<>();

    public static class Keys {
        /**
         * The registry itself here, where Forge gives a ResourceKey.
         */
        public static final ForgeRegistry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS;
    }
}
