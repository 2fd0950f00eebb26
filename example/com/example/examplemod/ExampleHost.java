/*
 * Drives the library and the example mod without a game. start() builds both mods, subscribes
 * their handlers, posts the registry, creative-tab and common-setup events in that order, loads
 * both language files and keeps the tab event's result in tabs. main then runs eight jobs in turn
 * and prints what each one produced, from creative tabs and tooltips to obtainable grants, loot
 * rolls and the JEI category. The tests call start() as well and read the same tabs field.
 */
package com.example.examplemod;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasario.QuasaRio;
import com.quasario.compat.QuasaRioJEIPlugin;
import com.quasario.handle.CreativeTabHandler;
import com.quasario.handle.TooltipHandler;
import com.quasario.obtainable.Obtainable;
import com.quasario.obtainable.handle.ObtainableHandler;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import mezz.jei.JeiHost;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Plays Forge's part: loads the library and the example mod into the host stand-in, then runs each job once.
 */
public class ExampleHost {
    /**
     * Set only by start(), from the creative-tab event, and it also serves as the started flag.
     */
    public static CreativeModeTabEvent.Register tabs;

    /** Constructs both mods, subscribes their handlers, posts the start-up events and loads the lang files; once. */
    public static synchronized void start() {
        // A repeat call returns here. If anything before the tab event throws, tabs stays null and
        // the next call runs every step again; a failure after that point leaves no retry.
        if (tabs != null) return;
        // Both mods are built before the events below, since the ExampleMod constructor registers
        // the items and the creative tab that those events pick up.
        new QuasaRio();
        new ExampleMod();
        ModLoader.get().subscribe(QuasaRio.class, CreativeTabHandler.class, TooltipHandler.class, ObtainableHandler.class, ExampleMod.class);
        ModLoader.get().postEvent(new RegisterEvent());
        tabs = ModLoader.get().postEventWithReturn(new CreativeModeTabEvent.Register());
        ModLoader.get().postEvent(new FMLCommonSetupEvent());
        Language.load(QuasaRio.MOD_ID);
        Language.load(ExampleMod.MOD_ID);
    }

    public static JsonObject readJson(String resource) {
        // A missing resource, or a top-level value that is not a JSON object, ends in an exception
        // rather than null.
        return JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream(resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) {
        start();

        System.out.println("1. Creative tabs");
        tabs.tabs.forEach((id, tab) -> System.out.println("  " + id + ": title '" + tab.title.getString() + "', icon " + tab.icon.get()
                + ", search bar " + tab.searchBar + ", slot colour " + Integer.toHexString(tab.slotColor) + "\n    items " + tab.items()));

        System.out.println("2. Tooltip of the shard");
        ItemStack shard = new ItemStack(ExampleMod.SHARD.get());
        // Two passes, first without Shift and then with it, since the shift-only lines show only
        // in the second pass.
        for (boolean shift : new boolean[] {false, true}) {
            Screen.shift = shift;
            System.out.println("  shift " + (shift ? "held:" : "not held:"));
            Minecraft.m_91087_().f_91080_.m_96555_(shard).forEach(line -> System.out.println("    " + line));
        }
        // Screen.shift is static, and resetting it keeps later tooltips from being built as if
        // Shift were held.
        Screen.shift = false;
        // The shard is TooltipThemeble and the ember isn't, so the two lines set the shard's own
        // colours against what the event carries otherwise; %08x keeps all eight hex digits, alpha
        // included.
        for (ItemStack stack : new ItemStack[] {shard, new ItemStack(ExampleMod.EMBER.get())}) {
            var colors = new RenderTooltipEvent.Color(stack);
            MinecraftForge.EVENT_BUS.post(colors);
            System.out.printf("  colours of %s: background %08x, %08x to %08x, border %08x to %08x%n", stack.m_41720_(), colors.getBackground(),
                    colors.getBackgroundStart(), colors.getBackgroundEnd(), colors.getBorderStart(), colors.getBorderEnd());
        }

        System.out.println("3. Rarity: the ruby's name is " + ExampleMod.RUBY.get().name());

        System.out.println("4. Armor set");
        Player wearer = new Player(new Level(false));
        wearer.setItem(EquipmentSlot.HEAD, new ItemStack(ExampleMod.HELMET.get()));
        wearer.setItem(EquipmentSlot.CHEST, new ItemStack(ExampleMod.CHESTPLATE.get()));
        wearer.setItem(EquipmentSlot.LEGS, new ItemStack(ExampleMod.LEGGINGS.get()));
        wearer.setItem(EquipmentSlot.FEET, new ItemStack(ExampleMod.BOOTS.get()));
        // The counter is static and shared by every piece, so the prints are cumulative: four
        // after this tick, and the same after the next tick once the helmet is gone.
        wearer.tick();
        System.out.println("  full set, one tick: full-set action ran " + ExampleMod.AmethystArmor.fullSetActions + " times (once per worn piece)");
        wearer.setItem(EquipmentSlot.HEAD, ItemStack.EMPTY);
        wearer.tick();
        System.out.println("  helmet off, one tick: still " + ExampleMod.AmethystArmor.fullSetActions);
        // Armor slots give a layer path, as JobsTest checks for HEAD and LEGS; a hand slot gives
        // null.
        for (EquipmentSlot slot : EquipmentSlot.values())
            System.out.println("  texture for " + slot + ": " + ExampleMod.HELMET.get().getArmorTexture(new ItemStack(ExampleMod.HELMET.get()), wearer, slot, null));

        System.out.println("5. Right click with shards, a book in the offhand");
        Player user = new Player(new Level(false));
        // Five in f_36078_ covers the three levels the ruby obtainable takes, which leaves 5 − 3 =
        // 2 after the first click.
        user.f_36078_ = 5;
        user.setItem(EquipmentSlot.MAINHAND, new ItemStack(ExampleMod.SHARD.get(), 4));
        user.setItem(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42517_));
        for (String when : new String[] {"before", "after the first click", "after a second click during the cooldown"}) {
            // The first pass only prints the starting state, and each later pass posts a click
            // first. The third print shows no new grant because the first click's cooldown is
            // still running.
            if (!when.equals("before")) MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(user, InteractionHand.MAIN_HAND));
            System.out.println("  " + when + ": inventory " + user.m_150109_() + ", levels " + user.f_36078_ + ", cooldowns " + user.m_36335_() + ", sounds " + user.f_19853_.sounds);
        }

        System.out.println("6. Hurt by lava holding an ember and a shard");
        Player burnt = new Player(new Level(false));
        burnt.setItem(EquipmentSlot.MAINHAND, new ItemStack(ExampleMod.EMBER.get()));
        burnt.setItem(EquipmentSlot.OFFHAND, new ItemStack(ExampleMod.SHARD.get()));
        burnt.hurt(new DamageSource(ExampleMod.LAVA));
        // The grant shows only after a tick that follows the hurt, as JobsTest also expects; LAVA
        // with the ember and shard held matches tempered_ruby.
        burnt.tick();
        System.out.println("  after one tick: inventory " + burnt.m_150109_() + ", offhand " + burnt.m_21206_());

        System.out.println("7. Loot modifier from data/examplemod/loot_modifiers/ruby_from_mobs.json");
        IGlobalLootModifier modifier = IGlobalLootModifier.read(readJson("/data/examplemod/loot_modifiers/ruby_from_mobs.json"));
        for (int looting : new int[] {0, 3}) {
            var drops = new ObjectArrayList<ItemStack>();
            // Both looting levels roll the same seeds 1 to 6. Each apply starts from an empty
            // list, so drops holds only what the modifier added.
            for (long seed = 1; seed <= 6; seed++) drops.addAll(modifier.apply(new ObjectArrayList<>(), new LootContext(seed, looting)));
            System.out.println("  six kills, looting " + looting + ": " + drops);
        }

        System.out.println("8. JEI");
        JeiHost jei = new JeiHost(new QuasaRioJEIPlugin());
        @SuppressWarnings("unchecked")
        var category = (IRecipeCategory<Obtainable>) jei.categories.get(0);
        System.out.println("  category '" + category.getTitle().getString() + "' " + category.getRecipeType().uid() + ", recipes " + jei.recipes.get(category.getRecipeType()));
        for (Object recipe : jei.recipes.get(category.getRecipeType())) {
            var obtainable = (Obtainable) recipe;
            System.out.println("  " + category.getRegistryName(obtainable) + " slots " + JeiHost.layout(category, obtainable));
            // The mouse rests on the XP badge, whose tooltip is drawn too.
            JeiHost.draw(category, obtainable, 20, 50).drawn.forEach(line -> System.out.println("    " + line));
        }
    }
}
