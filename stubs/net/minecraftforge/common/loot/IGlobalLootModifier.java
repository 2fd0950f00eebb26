// Stand-in for Forge's IGlobalLootModifier: changes generated loot; read from JSON by its "type".
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public interface IGlobalLootModifier {
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();

    /** Decodes a loot modifier JSON with the codec that its "type" names in the loot modifier registry. */
    static IGlobalLootModifier read(JsonObject json) {
        var type = new ResourceLocation(json.get("type").getAsString());
        var codec = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(type);
        if (codec == null) throw new IllegalArgumentException("Unknown loot modifier type: " + type);
        return codec.decode(json);
    }
}
