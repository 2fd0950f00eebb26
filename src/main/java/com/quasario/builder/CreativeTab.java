/*
 * Collects the settings of one creative tab (id, title, icon, search bar, slot colour, item list)
 * through setters or chainable methods, then hands itself to CreativeTabHandler under a
 * ResourceLocation built from a mod id and its own id. Icons and items are stored as suppliers, so
 * registry objects are resolved only when a supplier is called rather than when the tab is set up.
 */
package com.quasario.builder;

import com.quasario.QuasaRio;
import com.quasario.handle.CreativeTabHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTab {
    private String id;
    private Component title;
    private Supplier<ItemStack> icon;
    private boolean searchBar;
    /**
     * Stays 0 unless set, and CreativeTabHandler treats 0 as no slot colour, so a colour value of
     * 0 is never applied.
     */
    private int slotColor;
    private List<Supplier<ItemStack>> items;

    /**
     * Both public constructors lead here; the icon supplier builds a new ItemStack on each call
     * instead of sharing one stack between calls.
     */
    private CreativeTab(String id, Component title, Supplier<ItemLike> icon) {
        this.id = id;
        this.title = title;
        this.icon = () -> new ItemStack(icon.get());
        this.items = new ArrayList<>();
    }

    public CreativeTab(String id, Component title, RegistryObject<? extends ItemLike> icon) {
        this(id, title, () -> icon.get());
    }

    public CreativeTab(String id, Component title, ItemLike icon) {
        this(id, title, () -> icon);
    }

    public String getId() {
        return this.id;
    }

    public Component getTitle() {
        return this.title;
    }

    public Supplier<ItemStack> getIcon() {
        return this.icon;
    }

    public boolean isSearchBarEnabled() {
        return this.searchBar;
    }

    public int getSlotColor() {
        return this.slotColor;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change what the tab shows.
     */
    public List<Supplier<ItemStack>> getItems() {
        return this.items;
    }

    public void enableSearchBar() {
        this.searchBar = true;
    }

    public void setSlotColor(int color) {
        this.slotColor = color;
    }

    public void addItem(ItemLike item) {
        this.items.add(() -> new ItemStack(item));
    }

    public void addItem(RegistryObject<? extends ItemLike> item) {
        this.items.add(() -> new ItemStack(item.get()));
    }

    public void addItem(ItemStack item) {
        // Unlike the other addItem overloads, this supplier hands back the same stack instance on
        // every call.
        this.items.add(() -> item);
    }

    public CreativeTab withSearchBar() {
        enableSearchBar();
        return this;
    }

    public CreativeTab slotColor(int color) {
        setSlotColor(color);
        return this;
    }

    public CreativeTab item(ItemLike item) {
        addItem(item);
        return this;
    }

    public CreativeTab item(ItemStack item) {
        addItem(item);
        return this;
    }

    public CreativeTab item(RegistryObject<? extends ItemLike> item) {
        addItem(item);
        return this;
    }

    public CreativeTab items(ItemLike... items) {
        for (var item : items) addItem(item);
        return this;
    }

    public CreativeTab items(ItemStack... items) {
        for (var item : items) addItem(item);
        return this;
    }

    @SafeVarargs
    public final CreativeTab items(RegistryObject<? extends ItemLike>... items) {
        for (var item : items) addItem(item);
        return this;
    }

    public final CreativeTab register(String modId) {
        // An id rejected by ResourceLocation.m_135841_ is logged and the tab is not registered;
        // the tab is returned either way, so chained calls continue.
        if (ResourceLocation.m_135841_(this.id))
        CreativeTabHandler.register(new ResourceLocation(modId, this.id), this);
        else {
            QuasaRio.LOGGER.error(this.id + " is not valid Id!");
            QuasaRio.LOGGER.warn("Skipping!");
        }
        return this;
    }
}
