/*
 * JUnit checks of the smaller rules the jobs rely on: obtainable defaults and floors, ingredient
 * matching, registry naming and keying by type, StyleBuilder's hex fallback, and GuiDrawing's
 * outlined text and hover bounds. Each test builds its own objects after ExampleHost.start(), but
 * registrations show up through the static getObtainables.
 */
package com.quasario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.ExampleHost;
import com.example.examplemod.ExampleMod;
import com.mojang.blaze3d.vertex.PoseStack;
import com.quasario.builder.StyleBuilder;
import com.quasario.obtainable.Obtainable;
import com.quasario.obtainable.ObtainableType;
import com.quasario.obtainable.registry.ObtainableRegistry;
import com.quasario.render.GuiDrawing;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules that the jobs rest on.
 */
class RulesTest {
    @BeforeAll
    static void start() {
        ExampleHost.start();
    }

    @Test
    void obtainableFloorsCooldownAndXp() {
        var obtainable = new Obtainable("floors", ObtainableType.ON_USE);
        // A new obtainable's cooldown is 4 until cooldown() sets it.
        assertEquals(4, obtainable.getCooldown());
        assertEquals(10, obtainable.cooldown(10).getCooldown());
        // -3 is floored to 0 levels, and with nothing to take, needsXp is false even though true
        // was passed.
        obtainable.xpLevels(-3, true);
        assertEquals(0, obtainable.getXpLevels());
        assertFalse(obtainable.needsXp());
    }

    @Test
    void isIngredientTestsTheSecondIngredientOnlyWhileThereAreTwo() {
        var ember = new ItemStack(ExampleMod.EMBER.get());
        var shard = new ItemStack(ExampleMod.SHARD.get());
        var obtainable = new Obtainable("pair", ObtainableType.ON_USE).ingredients(Ingredient.of(ExampleMod.EMBER.get()), Ingredient.of(ExampleMod.SHARD.get()));
        assertTrue(obtainable.isIngredient(ember) && obtainable.isIngredient(shard));
        assertFalse(obtainable.isIngredient(new ItemStack(ExampleMod.RUBY.get())));
        // ingredient() replaces the pair with a single entry, so the shard stops matching.
        obtainable.ingredient(Ingredient.of(ExampleMod.EMBER.get()));
        assertTrue(obtainable.isIngredient(ember));
        assertFalse(obtainable.isIngredient(shard));
    }

    private static Obtainable compass(String name, ObtainableType type) {
        return new Obtainable(name, type).ingredient(Ingredient.of(Items.f_220211_)).result(new ItemStack(Items.f_220211_));
    }

    @Test
    void registrySkipsInvalidNamesAndKeysEntriesByType() {
        var registry = new ObtainableRegistry();
        var invalid = compass("Not Valid", ObtainableType.ON_USE);
        // A name with a space and capitals is rejected: no location is set and it never reaches
        // the list.
        registry.register("quasariotest", invalid);
        assertNull(invalid.getResourceLocation());
        assertFalse(ObtainableRegistry.getObtainables().contains(invalid));

        var onUse = compass("twin", ObtainableType.ON_USE);
        var onDamage = compass("twin", ObtainableType.ON_DAMAGE);
        // Same name, different types: the type goes into the path as obtainable/<type>/<name>, so
        // the two get distinct locations and separate per-type lists.
        registry.register("quasariotest", onUse);
        registry.register("quasariotest", onDamage);
        assertEquals(new ResourceLocation("quasariotest", "obtainable/on_use/twin"), onUse.getResourceLocation());
        assertEquals(new ResourceLocation("quasariotest", "obtainable/on_damage/twin"), onDamage.getResourceLocation());
        assertTrue(ObtainableRegistry.getObtainables(ObtainableType.ON_USE).contains(onUse));
        assertFalse(ObtainableRegistry.getObtainables(ObtainableType.ON_USE).contains(onDamage));
        assertTrue(ObtainableRegistry.getObtainables(ObtainableType.ON_DAMAGE).contains(onDamage));
    }

    @Test
    void styleBuilderFallsBackToWhiteWithoutHash() {
        // Without "#", "ca1240" is not read as BEETROOT's colour and gives 0xffffff instead.
        assertEquals(0xffffff, StyleBuilder.get().color("ca1240").build().m_131135_().m_131265_());
    }

    @Test
    void outlinedTextDrawsTheOutlineFirstAndHoveringIsHalfOpen() {
        var poseStack = new PoseStack();
        GuiDrawing.drawText(poseStack, "Hi", 10, 20, 0xffffff, 0x000000);
        // The outline is the text drawn in the outline colour at x−1, x+1, y−1 and y+1. The main
        // colour comes last, so it is drawn on top.
        assertEquals(List.of("text 'Hi' at 9,20 colour #000000", "text 'Hi' at 11,20 colour #000000", "text 'Hi' at 10,19 colour #000000",
                "text 'Hi' at 10,21 colour #000000", "text 'Hi' at 10,20 colour #ffffff"), poseStack.drawn);
        // With a size of 16 the box covers 10 to 25: 25 is inside, while 26 on the first axis and
        // 9 on the second are outside.
        assertTrue(GuiDrawing.isHovering(10, 10, 16, 16, 10, 10));
        assertTrue(GuiDrawing.isHovering(10, 10, 16, 16, 25, 25));
        assertFalse(GuiDrawing.isHovering(10, 10, 16, 16, 26, 10));
        assertFalse(GuiDrawing.isHovering(10, 10, 16, 16, 10, 9));
    }
}
