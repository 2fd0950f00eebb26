/*
 * JUnit tests, one per job, run against the state that ExampleHost.start() builds. They cover loot
 * modifier rolls, the creative tab, tooltips and their colours, styles, the full armor set,
 * obtainables granted on use and on damage, and the JEI category. Helpers build players with
 * chosen hands, sum an item across the inventory, and parse and roll inline loot modifier JSON
 * with a seed. A listener added once in start() cancels grants while cancelGrants is true, so a
 * test that sets the flag must clear it again.
 */
package com.quasario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.ExampleHost;
import com.example.examplemod.ExampleMod;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.quasario.builder.RarityBuilder;
import com.quasario.builder.StyleBuilder;
import com.quasario.compat.QuasaRioJEIPlugin;
import com.quasario.component.Formatting;
import com.quasario.obtainable.Obtainable;
import com.quasario.obtainable.event.ObtainableEvent;
import com.quasario.obtainable.handle.JEICategory;
import com.quasario.obtainable.registry.ObtainableRegistry;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mezz.jei.JeiHost;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * One test a job, with the library and the example mod loaded into the host stand-in as ExampleHost does.
 */
class JobsTest {
    /**
     * Read on each Perform event. It is static and shared, so leaving it true would cancel grants
     * in every later test.
     */
    private static boolean cancelGrants;

    @BeforeAll
    static void start() {
        ExampleHost.start();
        // Added once for the whole class, so a test can see what a vetoed grant leaves behind just
        // by setting the flag.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ObtainableEvent.Perform.class, event -> event.setCanceled(cancelGrants));
    }

    static Player player(ItemStack main, ItemStack offhand) {
        Player player = new Player(new Level(false));
        player.setItem(EquipmentSlot.MAINHAND, main);
        player.setItem(EquipmentSlot.OFFHAND, offhand);
        return player;
    }

    static int count(Player player, RegistryObject<Item> item) {
        // Sums stack counts over every inventory slot holding the item, so rubies split across
        // slots still add up.
        return Arrays.stream(player.m_150109_().items).filter(stack -> stack.m_41720_() == item.get()).mapToInt(ItemStack::count).sum();
    }

    private static IGlobalLootModifier loot(String fields) {
        // Every modifier shares the type, the empty conditions, the ruby item and the 2 to 4
        // range. The fields are spliced in after max as the last members, and each caller passes
        // at least one.
        return IGlobalLootModifier.read(JsonParser.parseString("{\"type\": \"quasario:entity_loot\", \"conditions\": [], "
                + "\"item\": \"examplemod:ruby\", \"min\": 2, \"max\": 4, " + fields + "}").getAsJsonObject());
    }

    private static ItemStack roll(IGlobalLootModifier modifier, long seed, int looting) {
        // The list starts empty, so a non-empty result holds only the modifier's drop; null means
        // nothing dropped.
        var drops = modifier.apply(new ObjectArrayList<>(), new LootContext(seed, looting));
        return drops.isEmpty() ? null : drops.get(0);
    }

    @Test
    void lootAddsItsItemWithinRangeByChanceAndMoreWithLooting() {
        var always = loot("\"chance\": 1, \"looting\": true");
        var noLooting = loot("\"chance\": 1");
        var never = loot("\"chance\": 0, \"looting\": true");
        Set<Integer> counts = new HashSet<>();
        // Thirty seeds must hit every count from 2 to 4 and no other. For the same seed, looting 2
        // must beat looting 0 only when the modifier has looting on, and chance 0 must never drop.
        for (long seed = 1; seed <= 30; seed++) {
            ItemStack drop = roll(always, seed, 0);
            assertSame(ExampleMod.RUBY.get(), drop.m_41720_());
            counts.add(drop.count());
            assertTrue(roll(always, seed, 2).count() > drop.count());
            assertEquals(drop.count(), roll(noLooting, seed, 2).count());
            assertNull(roll(never, seed, 0));
        }
        assertEquals(Set.of(2, 3, 4), counts);
    }

    @Test
    void creativeTabReachesTheGameAndInvalidIdIsSkipped() {
        var id = new ResourceLocation(ExampleMod.MOD_ID, "example");
        // Only one key: the "Bad Tab" id from ExampleMod is skipped.
        assertEquals(Set.of(id), ExampleHost.tabs.tabs.keySet());
        var tab = ExampleHost.tabs.tabs.get(id);
        assertEquals("Example", tab.title.getString());
        assertSame(ExampleMod.RUBY.get(), tab.icon.get().m_41720_());
        assertTrue(tab.searchBar);
        assertEquals(0xff684e97, tab.slotColor);
        assertEquals(List.of(ExampleMod.RUBY.get(), ExampleMod.SHARD.get(), ExampleMod.EMBER.get(), ExampleMod.LAMP.get(), ExampleMod.HELMET.get(),
                ExampleMod.CHESTPLATE.get(), ExampleMod.LEGGINGS.get(), ExampleMod.BOOTS.get()), tab.items().stream().map(ItemStack::m_41720_).toList());
    }

    private static List<String> tooltip(RegistryObject<Item> item, boolean shift) {
        Screen.shift = shift;
        try {
            return Minecraft.m_91087_().f_91080_.m_96555_(new ItemStack(item.get())).stream().map(Component::getString).toList();
        } finally {
            Screen.shift = false;
        }
    }

    @Test
    void describableLinesFollowTheNameAndShiftLinesNeedShift() {
        // Without Shift, both blocks collapse to "Hold Shift for details", once for the shift text
        // and once under "When used:".
        assertEquals(List.of("Ruby Shard", "A splinter of something red.", "Hold Shift for details", "When used:", "Hold Shift for details"),
                tooltip(ExampleMod.SHARD, false));
        // Lines .0 and .2 of the shift text: the gap at .1 is skipped.
        assertEquals(List.of("Ruby Shard", "A splinter of something red.", "With a book in your offhand", "it listens.", "When used:", "Turns into two rubies."),
                tooltip(ExampleMod.SHARD, true));
        assertEquals(List.of("Lamp", "It glows a little."), tooltip(ExampleMod.LAMP, false));
    }

    @Test
    void themedItemTakesItsTooltipColours() {
        var themed = new RenderTooltipEvent.Color(new ItemStack(ExampleMod.SHARD.get()));
        MinecraftForge.EVENT_BUS.post(themed);
        assertEquals(List.of(0xf0200008, 0xf0300010, 0xf0100004, 0x80ca1240, 0x80600020), List.of(themed.getBackground(),
                themed.getBackgroundStart(), themed.getBackgroundEnd(), themed.getBorderStart(), themed.getBorderEnd()));
        var plain = new RenderTooltipEvent.Color(new ItemStack(ExampleMod.EMBER.get()));
        MinecraftForge.EVENT_BUS.post(plain);
        // The ember is not TooltipThemeble, so its event keeps the values asserted here instead of
        // the shard's.
        assertEquals(0xF0100010, plain.getBackgroundStart());
        assertEquals(0x505000FF, plain.getBorderStart());
    }

    @Test
    void stylesGiveTheColourAndFlagsAskedFor() {
        // BEETROOT's colour is the RGB part of the shard's border start, 0x80ca1240.
        assertEquals(0xca1240, Formatting.BEETROOT.getColor());
        assertEquals(Formatting.BEETROOT.get(), ExampleMod.RUBY.get().name().getStyle());
        Style style = StyleBuilder.get().color("#123456").bold().italic().underline().strikethrough().build();
        // All four flags were set, so the order of the booleans in Style's constructor cannot
        // change this check.
        assertEquals(new Style(style.m_131135_(), true, true, true, true), style);
        assertEquals(0x123456, style.m_131135_().m_131265_());
        assertEquals(style, RarityBuilder.build("TEST", style).style(Style.f_131099_));
        // modify starts from the constant's own colour, and its flags stay with that chain.
        assertEquals(new Style(Formatting.TEAL.get().m_131135_(), true, false, false, false), Formatting.TEAL.modify().bold().build());
        assertEquals(Formatting.DARK_GRAY.get(), Formatting.DARK_GRAY.modify().build());
    }

    @Test
    void fullArmorSetRunsItsActionAndEachSlotHasItsTexture() {
        Player player = player(ItemStack.EMPTY, ItemStack.EMPTY);
        for (var piece : List.of(ExampleMod.HELMET, ExampleMod.CHESTPLATE, ExampleMod.LEGGINGS, ExampleMod.BOOTS))
            player.setItem(((ExampleMod.AmethystArmor) piece.get()).slot(), new ItemStack(piece.get()));
        int before = ExampleMod.AmethystArmor.fullSetActions;
        player.tick();
        // One tick with the whole set adds one per piece, four in all. The later checks stay at
        // before + 4 because a missing helmet breaks the set.
        assertEquals(before + 4, ExampleMod.AmethystArmor.fullSetActions);
        player.setItem(EquipmentSlot.HEAD, ItemStack.EMPTY);
        player.tick();
        assertEquals(before + 4, ExampleMod.AmethystArmor.fullSetActions);
        // A plain armor piece of the same base class does not complete the set.
        player.setItem(EquipmentSlot.HEAD, new ItemStack(new ArmorItem(ExampleMod.AMETHYST, EquipmentSlot.HEAD)));
        player.tick();
        assertEquals(before + 4, ExampleMod.AmethystArmor.fullSetActions);

        var helmet = ExampleMod.HELMET.get();
        var stack = new ItemStack(helmet);
        // The material name amethyst picks the file, with layer_1 for HEAD and layer_2 for LEGS. A
        // hand slot has no armor texture, so it gives null.
        assertEquals("examplemod:textures/models/armor/amethyst_layer_1.png", helmet.getArmorTexture(stack, player, EquipmentSlot.HEAD, null));
        assertEquals("examplemod:textures/models/armor/amethyst_layer_2.png", helmet.getArmorTexture(stack, player, EquipmentSlot.LEGS, null));
        assertNull(helmet.getArmorTexture(stack, player, EquipmentSlot.MAINHAND, null));
    }

    @Test
    void obtainablesAreGrantedOnUseAndOnDamage() {
        Player user = player(new ItemStack(ExampleMod.SHARD.get(), 4), new ItemStack(Items.f_42517_));
        user.f_36078_ = 5;
        var click = new PlayerInteractEvent.RightClickItem(user, InteractionHand.MAIN_HAND);
        MinecraftForge.EVENT_BUS.post(click);
        // Worked through from four shards and five levels, one click gives 2 rubies and uses 1
        // shard (4 − 1 = 3). It also takes 3 levels (5 − 3 = 2), starts the shard cooldown and
        // plays one sound.
        assertEquals(2, count(user, ExampleMod.RUBY));
        assertEquals(3, count(user, ExampleMod.SHARD));
        assertEquals(2, user.f_36078_);
        assertTrue(user.m_36335_().m_41519_(ExampleMod.SHARD.get()));
        assertEquals(1, user.f_19853_.sounds.size());
        MinecraftForge.EVENT_BUS.post(click);
        // The second click lands inside the 40-tick cooldown, so no more rubies.
        assertEquals(2, count(user, ExampleMod.RUBY));

        Player canceled = player(new ItemStack(ExampleMod.SHARD.get(), 4), new ItemStack(Items.f_42517_));
        canceled.f_36078_ = 5;
        cancelGrants = true;
        try {
            // Canceled through the class listener, so nothing is taken or given: shards stay at 4
            // and levels at 5.
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(canceled, InteractionHand.MAIN_HAND));
        } finally {
            cancelGrants = false;
        }
        assertEquals(0, count(canceled, ExampleMod.RUBY));
        assertEquals(4, count(canceled, ExampleMod.SHARD));
        assertEquals(5, canceled.f_36078_);

        Player burnt = player(new ItemStack(ExampleMod.EMBER.get()), new ItemStack(ExampleMod.SHARD.get()));
        // Fall damage does not match the LAVA key, so no ruby is given; the later lava hit with
        // the ember and shard held gives exactly one.
        burnt.hurt(new DamageSource(new ResourceKey<>(new ResourceLocation("fall"))));
        burnt.tick();
        assertEquals(0, count(burnt, ExampleMod.RUBY));
        burnt.hurt(new DamageSource(ExampleMod.LAVA));
        burnt.tick();
        assertEquals(1, count(burnt, ExampleMod.RUBY));
    }

    private static Obtainable example(String name) {
        // Returns the first registered obtainable with that name; an unknown name throws
        // NoSuchElementException.
        return ObtainableRegistry.getObtainables().stream().filter(obtainable -> obtainable.getName().equals(name)).findFirst().orElseThrow();
    }

    private static List<String> slots(IRecipeCategory<Obtainable> category, Obtainable obtainable) {
        // Flattens each JEI slot to "ROLE x,y stacks" so layouts compare as plain strings.
        return JeiHost.layout(category, obtainable).stream().map(slot -> slot.role() + " " + slot.x() + "," + slot.y() + " " + slot.stacks()).toList();
    }

    @Test
    @SuppressWarnings("unchecked")
    void jeiShowsEveryObtainableInItsCategory() {
        var jei = new JeiHost(new QuasaRioJEIPlugin());
        assertEquals(1, jei.categories.size());
        var category = (IRecipeCategory<Obtainable>) assertInstanceOf(JEICategory.class, jei.categories.get(0));
        // The category's recipes must equal the registry snapshot, order included.
        assertEquals(List.copyOf(ObtainableRegistry.getObtainables()), jei.recipes.get(category.getRecipeType()));

        // A single input sits at x 30 with the output at 82. With two inputs they move to 16 and
        // 96, and the output moves to 56.
        assertEquals(List.of("OUTPUT 82,16 [2 examplemod:ruby]", "INPUT 30,16 [1 examplemod:shard]"), slots(category, example("ruby")));
        assertEquals(List.of("OUTPUT 56,16 [1 examplemod:ruby]", "INPUT 16,16 [1 examplemod:ember]", "INPUT 96,16 [1 examplemod:shard]"),
                slots(category, example("tempered_ruby")));

        // Checks three draw calls: the type label, an 11x5 piece of the 256x256 icons sheet, and
        // the XP cost 3.
        PoseStack drawn = JeiHost.draw(category, example("ruby"), 0, 0);
        assertTrue(drawn.drawn.contains("text 'On Use' at 46,0 colour #444444"));
        assertTrue(drawn.drawn.contains("texture minecraft:textures/gui/icons.png at 15,51 uv 0,69 size 11x5 of 256x256"));
        assertTrue(drawn.drawn.contains("text '3' at 23,45 colour #7efc20"));
    }
}
