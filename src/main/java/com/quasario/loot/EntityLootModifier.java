/*
 * A global loot modifier that, once its conditions pass, may add one stack of a configured item to
 * the generated loot. The memoized CODEC reads its fields from data, and codec() returns that
 * CODEC. doApply rolls a count between min and max, then a chance test. When the optional looting
 * flag is true and the looting level is positive, both the chance and the count get a bonus.
 */
package com.quasario.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Optional;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityLootModifier extends LootModifier {
    private Item item;
    private int min;
    private int max;
    private float chance;
    /**
     * Empty when the data leaves out the looting field, which turns the looting bonuses off.
     */
    private Optional<Boolean> looting;

    /**
     * A memoized supplier, so the codec is built once, when the registry or codec() first asks for
     * it; codecStart supplies the conditions field.
     */
    public static final Supplier<Codec<EntityLootModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.create(instance ->
        codecStart(instance).and(instance.group(
            ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter((EntityLootModifier modifier) -> modifier.item),
            Codec.INT.fieldOf("min").forGetter((EntityLootModifier modifier) -> modifier.min),
            Codec.INT.fieldOf("max").forGetter((EntityLootModifier modifier) -> modifier.max),
            Codec.FLOAT.fieldOf("chance").forGetter((EntityLootModifier modifier) -> modifier.chance),
            Codec.BOOL.optionalFieldOf("looting").forGetter((EntityLootModifier modifier) -> modifier.looting)
        )).apply(instance, EntityLootModifier::new)
    ));

    /**
     * CODEC applies this constructor directly, so the parameter order must match the codec's field
     * order: conditions, item, min, max, chance, looting.
     */
    public EntityLootModifier(LootItemCondition[] conditions, Item item, int min, int max, float chance, Optional<Boolean> looting) {
        super(conditions);
        this.item = item;
        this.min = min;
        this.max = max;
        this.chance = chance;
        this.looting = looting;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }

    @Nonnull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The level must be positive, not just the flag true; that check also keeps the division
        // in countModifier from dividing by zero.
        boolean isLooting = looting.isPresent() && looting.get() && context.getLootingModifier() > 0;
        int count = context.m_230907_().m_216339_(min, max + 1);
        // Each looting level adds 0.01 to the chance, so level 3 turns a chance of 0.5 into 0.53.
        float chanceModifier = isLooting ? context.getLootingModifier() / 100f : 0;
        // In integer math (count * L) / L equals count, so the bonus is L + count. For example,
        // count 2 with looting 3 gives a bonus of 5 and a stack of 7.
        int countModifier = isLooting ? context.getLootingModifier() + (count * context.getLootingModifier()) / context.getLootingModifier() : 0;

        if (context.m_230907_().m_188501_() <= chance + chanceModifier) {
            generatedLoot.add(new ItemStack(item, count + countModifier));
        }
        return generatedLoot;
    }
}
