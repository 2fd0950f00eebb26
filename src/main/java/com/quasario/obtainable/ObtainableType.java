package com.quasario.obtainable;

import com.quasario.component.Components;
import com.quasario.component.Formatting;

import java.util.List;

import net.minecraft.network.chat.Component;

/**
 * This enum specifies the activation mode of the {@link Obtainable} it's assigned to.
 */
public enum ObtainableType {
    /**
     * The {@code Obtainable} is activated by using its associated ingredient(s).
     * <p>
     * Ingredient type specified by {@link Obtainable#ingredient ingredient(s)}.
     */
    ON_USE("On Use", "Player must use specified items."),

    /**
     * The {@code Obtainable} is activated by taking the damage type specified by
     * {@link Obtainable#damageType damageType} while holding the ingredient(s).
     * <p>
     * Ingredient type specified by {@link Obtainable#ingredient ingredient(s)}.
     */
    ON_DAMAGE("On Damage",
        "Player must hold specified items",
        "and take specified damage type.");

    private String name;
    private List<Component> description;

    ObtainableType(String name, String... description) {
        this.name = name;
        // The description starts with the type name as a heading, then the explanation lines.
        this.description = Components.from(
            Component.m_237113_(name).m_130948_(Formatting.AMETHYST.get()),
            description,
            Formatting.DARK_GRAY.get()
        );
    }

    /**
     * Returns the name of the {@code ObtainableType}.
     * @return a {@code String} representing the name of the {@code ObtainableType}
     */
    public String getName() {
        return name;
    }

    public List<Component> getDescription() {
        return description;
    }

    public String getPath() {
        // Lowercase with spaces turned to underscores; ON_DAMAGE gives "obtainable/on_damage".
        return "obtainable/" + name.toLowerCase().replace(" ", "_");
    }
}
