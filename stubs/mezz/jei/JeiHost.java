// Stand-in for JEI itself: loads a plugin's categories and recipes, lays a recipe out and draws it.
package mezz.jei;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiHost implements IRecipeCategoryRegistration, IRecipeRegistration {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();

    public JeiHost(IModPlugin plugin) {
        plugin.registerCategories(this);
        plugin.registerRecipes(this);
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... categories) {
        this.categories.addAll(List.of(categories));
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
        this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
    }

    /** One slot of a laid out recipe: its role, position and stacks. */
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            stacks.addAll(ingredient.items());
            return this;
        }
    }

    public static <T> List<Slot> layout(IRecipeCategory<T> category, T recipe) {
        List<Slot> slots = new ArrayList<>();
        // The focus group passed here is null, where JEI passes a group that is empty when nothing
        // is focused.
        category.setRecipe((role, x, y) -> {
            slots.add(new Slot(role, x, y, new ArrayList<>()));
            return slots.get(slots.size() - 1);
        }, recipe, null);
        return slots;
    }

    /** Draws the background, then the recipe, with the mouse at the given point. */
    public static <T> PoseStack draw(IRecipeCategory<T> category, T recipe, double mouseX, double mouseY) {
        PoseStack poseStack = new PoseStack();
        category.getBackground().draw(poseStack, 0, 0);
        // The slots view is null here; JEI passes the view of the laid out slots.
        category.draw(recipe, null, poseStack, mouseX, mouseY);
        return poseStack;
    }
}
