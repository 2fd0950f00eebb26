package com.quasario.obtainable;

import com.quasario.component.Components;
import com.quasario.component.Formatting;
import com.quasario.util.PlayerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * A class for describing obtainable items.
 * <p>
 * An {@code Obtainable} takes at least two properties:
 * <ul>
 *     <li>{@link #name}</li>
 *     <li>{@link #type}</li>
 * </ul>
 * <p>
 * The type accepts the following values:
 * <ul>
 *     <li>{@link ObtainableType#ON_USE On Use}</li>
 *     <li>{@link ObtainableType#ON_DAMAGE On Damage}</li>
 * </ul>
 */
public class Obtainable {
    private String name;
    private ResourceLocation resourceLocation;
    private ObtainableType type;
    private Ingredient ingredient1;
    /**
     * Set only by setIngredients; stays null after setIngredient alone.
     */
    private Ingredient ingredient2;
    /**
     * True only when two separate ingredients were given, which tells isIngredient to test the
     * second one.
     */
    private boolean isFull;
    private List<Ingredient> ingredients;
    private int xpLevels;
    private boolean consumeXp;
    private int cooldown;
    private ResourceKey<DamageType> damage;
    private boolean isDangerous;
    private Condition condition;
    private List<Component> conditionDescription;
    private ItemStack result;
    private SoundEvent soundResult;
    private float soundVolume;
    private float soundPitch;
    private ResultCallback resultCallback;

    public Obtainable(String name, ObtainableType type) {
        this.name = name;
        this.type = type;
        ingredients = new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    @Nullable
    public ResourceLocation getResourceLocation() {
        return resourceLocation;
    }

    public ObtainableType getType() {
        return type;
    }

    public Ingredient getFirstIngredient() {
        return ingredient1;
    }

    @Nullable
    public Ingredient getSecondIngredient() {
        return ingredient2;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public int getXpLevels() {
        return xpLevels;
    }

    public int getCooldown() {
        // Values of 4 ticks or less, including an unset cooldown of 0, return 4.
        return (cooldown > 4) ? cooldown : 4;
    }

    @Nullable
    public ResourceKey<DamageType> getDamageTypeKey() {
        return damage;
    }

    public Condition getCondition() {
        return condition;
    }

    public List<Component> getConditionDescription() {
        return conditionDescription;
    }

    public ItemStack getResult() {
        // Returns a copy so callers cannot change the stored result; fails if no result was set.
        return result.m_41777_();
    }

    public SoundEvent getSoundResult() {
        return soundResult;
    }

    public float getSoundVolume() {
        return soundVolume;
    }

    public float getSoundPitch() {
        return soundPitch;
    }

    public ResultCallback getResultCallback() {
        return resultCallback;
    }

    public void setResourceLocation(ResourceLocation location) {
        this.resourceLocation = location;
    }

    /**
     * Specifies quantity and type of an ingredient.
     * <p>
     * If you want to specify two ingredients with a different quantity or type of each, use {@link #setIngredients(Ingredient, Ingredient)}.
     * <p>
     * The ingredient is stored in a list that you can access by calling {@link #getIngredients()}.
     * @param ingredient a {@link Ingredient}
     */
    public void setIngredient(Ingredient ingredient) {
        this.ingredient1 = ingredient;
        // Clearing first keeps the list in line with the latest setter, so switching from two
        // ingredients to one drops the old pair.
        ingredients.clear();
        ingredients.add(ingredient);
        // The second ingredient field keeps its old value, but isIngredient ignores it once this
        // is false.
        isFull = false;
    }

    /**
     * Specifies quantity and type of each of the two ingredients.
     * <p>
     * If you want to specify the same type and quantity of the two ingredients, you can use {@link #setIngredient(Ingredient)}.
     * <p>
     * The ingredients are stored in a list that you can access by calling {@link #getIngredients()}.
     * @param ingredient1 a {@link Ingredient}
     * @param ingredient2 a {@link Ingredient}
     */
    public void setIngredients(Ingredient ingredient1, Ingredient ingredient2) {
        this.ingredient1 = ingredient1;
        this.ingredient2 = ingredient2;

        ingredients.clear();
        ingredients.add(ingredient1);
        ingredients.add(ingredient2);
        isFull = true;
    }

    public void setXpLevels(int xpLevels, boolean consumeXp) {
        // Negative levels become 0, which needsXp reads as no cost.
        this.xpLevels = (xpLevels > 0) ? xpLevels : 0;
        this.consumeXp = consumeXp;
    }

    public void setCooldown(int ticks) {
        this.cooldown = ticks;
    }

    /**
     * Associates a damage type with an {@code Obtainable}
     *
     * @param damage a {@link ResourceKey} of type {@link DamageType}
     * @param isDangerous {@code true} if the damage type is marked as dangerous, {@code false} otherwise
     */
    public void setDamageType(ResourceKey<DamageType> damage, boolean isDangerous) {
        this.damage = damage;
        this.isDangerous = isDangerous;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setConditionDescription(String... description) {
        // The list starts with the "Special Condition" heading, then the description lines.
        conditionDescription = Components.from(
            Component.m_237117_("Special Condition").m_130948_(Formatting.AMETHYST.get()),
            description,
            Formatting.DARK_GRAY.get()
        );
    }

    /**
     * Specifies the result the player will obtain.
     * @param result the result {@link ItemStack}
     */
    public void setResult(ItemStack result) {
        this.result = result;
    }

    /**
     * Specifies the sound played when the item is obtained.
     * <p>
     * The sound can be any {@link SoundEvent}, but if you want to play a custom one,
     * remember to register it first.
     * @param sound a {@link SoundEvent}
     * @param volume a {@code float} greater than 0
     * @param pitch a {@code float} greater than 0
     */
    public void setSoundResult(SoundEvent sound, float volume, float pitch) {
        this.soundResult = sound;
        this.soundVolume = volume;
        this.soundPitch = pitch;
    }

    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    /**
     * Chainable form of setIngredient; the other returning setters below follow the same pattern.
     */
    public Obtainable ingredient(Ingredient ingredient) {
        setIngredient(ingredient);
        return this;
    }

    public Obtainable ingredients(Ingredient ingredient1, Ingredient ingredient2) {
        setIngredients(ingredient1, ingredient2);
        return this;
    }

    public Obtainable xpLevels(int levels, boolean consume) {
        setXpLevels(levels, consume);
        return this;
    }

    public Obtainable cooldown(int ticks) {
        setCooldown(ticks);
        return this;
    }

    /**
     * Associates a damage type with an {@code Obtainable}
     *
     * @param damage a {@link ResourceKey} of type {@link DamageType}
     * @param isDangerous {@code true} if the damage type is marked as dangerous, {@code false} otherwise
     * @return {@code this}
     */
    public Obtainable damageType(ResourceKey<DamageType> damage, boolean isDangerous) {
        setDamageType(damage, isDangerous);
        return this;
    }

    public Obtainable condition(Condition condition) {
        setCondition(condition);
        return this;
    }

    public Obtainable conditionDescription(String... description) {
        setConditionDescription(description);
        return this;
    }

    public Obtainable result(ItemStack result) {
        setResult(result);
        return this;
    }

    public Obtainable soundResult(SoundEvent sound, float volume, float pitch) {
        setSoundResult(sound, volume, pitch);
        return this;
    }

    public Obtainable resultCallback(ResultCallback callback) {
        setResultCallback(callback);
        return this;
    }

    public boolean isFull() {
        return isFull;
    }

    public boolean isDamageSet() {
        return damage != null;
    }

    public boolean isDangerous() {
        return isDangerous;
    }

    public boolean needsXp() {
        return xpLevels != 0;
    }

    public boolean isXpConsumed() {
        return consumeXp;
    }

    public boolean hasCondition() {
        return condition != null;
    }

    public boolean hasConditionDescription() {
        // Requires more than the heading line, so a description with no lines counts as absent.
        return conditionDescription != null && conditionDescription.size() > 1;
    }

    public boolean hasSoundResult() {
        return soundResult != null;
    }

    public boolean hasResultCallback() {
        return resultCallback != null;
    }

    public boolean isReady(Player player) {
        // Only the first matching stack found in the player's hand slots decides; a cooldown on it
        // blocks the obtainable even if another held stack also matches.
        for (ItemStack stack : player.m_6167_()) {
            if (isIngredient(stack)) {
                // Stops at the first match, so only that stack's cooldown counts.
                return !PlayerUtils.hasCooldown(player, stack);
            }
        }
        return false;
    }

    public boolean isIngredient(ItemStack item) {
        if (isFull()) {
            // Second ingredient is non-null here because isFull is set only together with it.
            return getFirstIngredient().test(item) || getSecondIngredient().test(item);
        }
        return getFirstIngredient().test(item);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal if names match ignoring case and types match; hashCode agrees with this.
        if (obj instanceof Obtainable obtainable) {
            return getName().equalsIgnoreCase(obtainable.getName()) && getType().equals(obtainable.getType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getName().toLowerCase(Locale.ROOT), getType());
    }

    @Override
    public String toString() {
        return "Name: " + getName() + ", Type: " + getType().getName();
    }
}
