/*
 * JEI plugin that adds a single obtainable category and fills it with the obtainables registered
 * so far.
 */
package com.quasario.compat;

import com.quasario.QuasaRio;
import com.quasario.obtainable.handle.JEICategory;
import com.quasario.obtainable.registry.ObtainableRegistry;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;

/**
 * Loaded by JEI; shows every registered obtainable in the obtainable category.
 */
@JeiPlugin
public class QuasaRioJEIPlugin implements IModPlugin {
    public static final ResourceLocation OBTAINABLE = new ResourceLocation(QuasaRio.MOD_ID, "obtainable");

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation(QuasaRio.MOD_ID, "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new JEICategory());
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // A fresh JEICategory supplies only the recipe type. List.copyOf takes an unmodifiable
        // snapshot, so obtainables registered after this call are not shown.
        registration.addRecipes(new JEICategory().getRecipeType(), List.copyOf(ObtainableRegistry.getObtainables()));
    }
}
