// Stand-in for Forge's LootModifier: conditions, then doApply; the stand-in knows no condition types.
package net.minecraftforge.common.loot;

import com.mojang.datafixers.Products;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditions) {
        this.conditions = conditions;
    }

    /** Reads the "conditions" array; only an empty one is accepted. */
    protected static <T extends LootModifier> Products.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        // Rejects a missing or non-empty array, where Forge decodes a list of any condition types.
        MapCodec<LootItemCondition[]> conditions = object -> {
            var array = object.getAsJsonArray("conditions");
            if (array == null || !array.isEmpty())
                throw new IllegalArgumentException("The stand-in knows no loot condition types; \"conditions\" must be []: " + array);
            return new LootItemCondition[0];
        };
        return new Products.P1<>(conditions.forGetter((T modifier) -> modifier.conditions));
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Calls doApply without testing conditions, while Forge runs the modifier only when its
        // conditions pass.
        return doApply(generatedLoot, context);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
