// Stand-in for Minecraft's CreativeModeTab and its builder: title, icon, search bar, slot colour and display items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    public Component title;
    public Supplier<ItemStack> icon;
    public boolean searchBar;
    public int slotColor;
    private DisplayItemsGenerator displayItems = (parameters, output) -> {};

    /** Builds the tab's contents, as the game does when the tab is opened. */
    public List<ItemStack> items() {
        List<ItemStack> items = new ArrayList<>();
        // Parameters are null here, where the game passes display parameters, so a generator must
        // not read them.
        displayItems.accept(null, items::add);
        return items;
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public interface Output {
        void m_246342_(ItemStack stack);
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257941_(Component title) {
            tab.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            tab.icon = icon;
            return this;
        }

        public Builder withSearchBar() {
            tab.searchBar = true;
            return this;
        }

        public Builder withSlotColor(int color) {
            tab.slotColor = color;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator displayItems) {
            tab.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab build() {
            return tab;
        }
    }
}
