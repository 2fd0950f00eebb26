/*
 * Describes how an Obtainable appears as a JEI recipe page: a 128x64 background, a 16x16 item
 * icon, the slot layout and the overlay drawn each frame. setRecipe places the input and output
 * slots and draw adds the arrows, the type name and optional damage, XP and condition markers,
 * each with a hover tooltip. Both methods branch on isFull(), so a one-ingredient entry uses two
 * slots and a two-ingredient entry uses three.
 */
package com.quasario.obtainable.handle;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quasario.compat.QuasaRioJEIPlugin;
import com.quasario.component.Components;
import com.quasario.component.Formatting;
import com.quasario.obtainable.Obtainable;
import com.quasario.obtainable.ObtainableType;
import com.quasario.reference.AssetsReference;
import com.quasario.render.GuiDrawing;

import javax.annotation.Nullable;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class JEICategory implements IRecipeCategory<Obtainable> {

    @Override
    public RecipeType<Obtainable> getRecipeType() {
        // A new RecipeType is built on each call from the plugin's OBTAINABLE id and the
        // Obtainable class.
        return new RecipeType<>(QuasaRioJEIPlugin.OBTAINABLE, Obtainable.class);
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Obtainable");
    }

    @Override
    public IDrawable getBackground() {
        return new IDrawable() {
            @Override
            public int getWidth() {
                return 128;
            }

            @Override
            public int getHeight() {
                return 64;
            }

            @Override
            public void draw(PoseStack stack, int xOffset, int yOffset) {
                // The background draws only a faint translucent band behind the slot row and
                // ignores the offsets it is given.
                GuiDrawing.fill(stack, 9, 14, 110, 20, 0x11000000);
            }
        };
    }

    @Override
    public IDrawable getIcon() {
        return new IDrawable() {
            @Override
            public int getWidth() {
                return 16;
            }

            @Override
            public int getHeight() {
                return 16;
            }

            @Override
            public void draw(PoseStack stack, int xOffset, int yOffset) {
                GuiDrawing.drawItemStackIcon(stack, new ItemStack(Items.f_220211_), xOffset, yOffset);
            }
        };
    }

    /**
     * Slots are placed around x = 56, which is the 128-wide page centre minus half a 16-pixel
     * slot. With one ingredient, the input sits at 30 and the output at 82. With two ingredients,
     * the output stays centred at 56 and the inputs sit at 16 and 96.
     */
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, Obtainable obtainable, IFocusGroup focuses) {
        final int x = 64 - 8;
        final int y = 16;
        if (!obtainable.isFull()) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, x + 26, y).addItemStack(obtainable.getResult());
            builder.addSlot(RecipeIngredientRole.INPUT, x - 26, y).addIngredients(obtainable.getFirstIngredient());
        } else {
            builder.addSlot(RecipeIngredientRole.OUTPUT, x, y).addItemStack(obtainable.getResult());
            builder.addSlot(RecipeIngredientRole.INPUT, x - 40, y).addIngredients(obtainable.getFirstIngredient());
            builder.addSlot(RecipeIngredientRole.INPUT, x + 40, y).addIngredients(obtainable.getSecondIngredient());
        }
    }

    @Override
    public void draw(Obtainable obtainable, IRecipeSlotsView recipeSlotsView, PoseStack stack, double mXd, double mYd) {
        // The overlay uses half of the category width as its horizontal centre. Mouse coordinates
        // are truncated to ints so they can be passed to the integer hover checks.
        final int x = getWidth() / 2;
        final int y = 0;
        final int mX = (int) mXd;
        final int mY = (int) mYd;
        // The arrow sheet is 15x20 and holds two 15x10 frames. A one-ingredient entry draws a
        // single top-frame arrow between its two slots. A two-ingredient entry draws the bottom
        // frame to the right of centre and the top frame to the left of centre.
        if (!obtainable.isFull()) {
            GuiDrawing.drawTexture(stack, AssetsReference.ARROW.get(), x - 8, y + 19, 0, 0, 15, 10, 15, 20);
        } else {
            GuiDrawing.drawTexture(stack, AssetsReference.ARROW.get(), x + 12, y + 19, 0, 10, 15, 10, 15, 20);
            GuiDrawing.drawTexture(stack, AssetsReference.ARROW.get(), x - 27, y + 19, 0, 0, 15, 10, 15, 20);
        }
        // The type name is centred at the top. Hovering a 64x8 box shows the type's description.
        GuiDrawing.drawCenteredText(stack, obtainable.getType().getName(), x, y, Formatting.DARK_GRAY.getColor());
        if (GuiDrawing.isHovering(x / 2, y, 64, 8, mX, mY))
            GuiDrawing.drawTooltip(stack, obtainable.getType().getDescription(), mX, mY);
        // The damage marker appears only for ON_DAMAGE entries that have a damage type set. It
        // draws a plus sign, a base icon, and then one of two overlay icons chosen by
        // isDangerous().
        if (obtainable.getType() == ObtainableType.ON_DAMAGE && obtainable.isDamageSet()) {
            GuiDrawing.drawText(stack, "+", x - 2, y + 37, Formatting.DARK_GRAY.getColor());
            GuiDrawing.drawTexture(stack, AssetsReference.ICONS.get(), x - 4, y + 47, 25, 45, 9, 9, 256, 256);
            if (obtainable.isDangerous())
                GuiDrawing.drawTexture(stack, AssetsReference.ICONS.get(), x - 4, y + 47, 61, 45, 8, 8, 256, 256);
            else
                GuiDrawing.drawTexture(stack, AssetsReference.ICONS.get(), x - 4, y + 47, 61, 0, 8, 8, 256, 256);
            // For the tooltip text, the damage type key's path is capitalised and its underscores
            // become spaces, so "on_fire" is shown as "On fire".
            if (GuiDrawing.isHovering(x - 4, y + 44, 9, 9, mX, mY))
                GuiDrawing.drawTooltip(stack, Components.from(
                        Component.m_237113_("Damage Type").m_130948_(Formatting.AMETHYST.get()),
                        obtainable.getDamageTypeKey().m_135782_().m_135815_().substring(0, 1).toUpperCase()
                                + obtainable.getDamageTypeKey().m_135782_().m_135815_().substring(1).replace("_", " "),
                        Formatting.DARK_GRAY.get()), mX, mY);
        }
        // When XP is needed, two small icon pieces and the level count are drawn at the lower
        // left. The tooltip says "Consumes" or "Requires" depending on isXpConsumed().
        if (obtainable.needsXp()) {
            GuiDrawing.drawTexture(stack, AssetsReference.ICONS.get(), x - 49, y + 51, 0, 69, 11, 5, 256, 256);
            GuiDrawing.drawTexture(stack, AssetsReference.ICONS.get(), x - 39, y + 51, 171, 64, 11, 5, 256, 256);
            GuiDrawing.drawCenteredText(stack, String.valueOf(obtainable.getXpLevels()), x - 38, y + 51 - 6, Formatting.XP_ORB.getColor(), 0);
            if (GuiDrawing.isHovering(x - 49, y + 44, 21, 12, mX, mY))
                GuiDrawing.drawTooltip(stack, Components.from(
                        Component.m_237113_("Experience Requirement").m_130948_(Formatting.AMETHYST.get()),
                        (obtainable.isXpConsumed() ? "Consumes " : "Requires ") + obtainable.getXpLevels() + "xp levels.", Formatting.DARK_GRAY.get()), mX, mY);
        }
        // A condition icon is shown only when both a condition and its description exist. A
        // condition without a description leaves no marker on the page.
        if (obtainable.hasCondition() && obtainable.hasConditionDescription()) {
            GuiDrawing.drawItemStackIcon(stack, new ItemStack(Items.f_42517_), x + 33, y + 41);
            if (GuiDrawing.isHovering(x + 33, y + 40, 16, 16, mX, mY))
                GuiDrawing.drawTooltip(stack, obtainable.getConditionDescription(), mX, mY);
        }
    }

    @Nullable
    @Override
    public ResourceLocation getRegistryName(Obtainable recipe) {
        return recipe.getResourceLocation();
    }
}
