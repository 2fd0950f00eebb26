// Stand-in for Minecraft's Item: a registered item with a rarity that styles its name.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.extensions.IForgeItem;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike, IForgeItem {
    private final Rarity rarity;

    public Item() {
        this(Rarity.COMMON);
    }

    /**
     * Minecraft's Item is built from Item.Properties; this stub takes only a rarity.
     */
    public Item(Rarity rarity) {
        this.rarity = rarity;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /** The translated name "item.<namespace>.<path>", styled by the rarity. */
    public Component name() {
        var key = ForgeRegistries.ITEMS.getKey(this);
        return Component.m_237115_("item." + key.m_135827_() + "." + key.m_135815_()).m_130948_(rarity.style(Style.f_131099_));
    }

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }
}
