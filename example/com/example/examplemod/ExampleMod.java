/*
 * Defines a small mod on top of the library. It has a deferred item register holding a ruby of a
 * custom rarity, a themed and described shard, an ember, a lamp block item and four armor pieces,
 * plus a damage key and a sound used by its obtainables. The constructor hooks the register to the
 * mod event bus and builds one valid and one invalid creative tab. registerObtainables adds one
 * use-triggered and one damage-triggered obtainable when the library's register event fires.
 */
package com.example.examplemod;

import com.quasario.builder.CreativeTab;
import com.quasario.builder.RarityBuilder;
import com.quasario.builder.tooltip.ItemAction;
import com.quasario.builder.tooltip.TooltipBuilder;
import com.quasario.component.Formatting;
import com.quasario.item.CustomArmor;
import com.quasario.item.Describable;
import com.quasario.item.TooltipThemeble;
import com.quasario.obtainable.Obtainable;
import com.quasario.obtainable.ObtainableType;
import com.quasario.obtainable.event.ObtainableEvent;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * A small mod that uses the library as another mod would.
 */
@Mod(ExampleMod.MOD_ID)
@Mod.EventBusSubscriber(modid = ExampleMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExampleMod {
    public static final String MOD_ID = "examplemod";
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    /**
     * Ruby items carry this rarity, so their name takes BEETROOT's style, as JobsTest asserts.
     */
    public static final Rarity MYTHIC = RarityBuilder.build("MYTHIC", Formatting.BEETROOT);
    /**
     * Its only value, "amethyst", names the armor textures, giving paths such as
     * examplemod:textures/models/armor/amethyst_layer_1.png for the head slot.
     */
    public static final ArmorMaterial AMETHYST = () -> "amethyst";
    public static final ResourceKey<DamageType> LAVA = new ResourceKey<>(new ResourceLocation("lava"));
    public static final SoundEvent CHIME = new SoundEvent(new ResourceLocation(MOD_ID, "chime"));

    public static final RegistryObject<Item> RUBY = ITEMS.register("ruby", () -> new Item(MYTHIC));
    public static final RegistryObject<Item> SHARD = ITEMS.register("shard", Shard::new);
    public static final RegistryObject<Item> EMBER = ITEMS.register("ember", Item::new);
    public static final RegistryObject<Item> LAMP = ITEMS.register("lamp", () -> new BlockItem(new Lamp()));
    public static final RegistryObject<Item> HELMET = ITEMS.register("amethyst_helmet", () -> new AmethystArmor(EquipmentSlot.HEAD));
    public static final RegistryObject<Item> CHESTPLATE = ITEMS.register("amethyst_chestplate", () -> new AmethystArmor(EquipmentSlot.CHEST));
    public static final RegistryObject<Item> LEGGINGS = ITEMS.register("amethyst_leggings", () -> new AmethystArmor(EquipmentSlot.LEGS));
    public static final RegistryObject<Item> BOOTS = ITEMS.register("amethyst_boots", () -> new AmethystArmor(EquipmentSlot.FEET));

    public ExampleMod() {
        // Registering on the mod event bus lets the RegistryObject fields resolve once the
        // registry event is posted; the tab's icon and items are these same fields.
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // The two items() calls add in order, so the tab lists the four plain items first and then
        // the four armor pieces.
        new CreativeTab("example", Component.m_237113_("Example"), RUBY).withSearchBar().slotColor(0xff684e97)
                .items(RUBY, SHARD, EMBER, LAMP).items(HELMET, CHESTPLATE, LEGGINGS, BOOTS).register(MOD_ID);
        // Not a valid path: the library logs it and skips it.
        new CreativeTab("Bad Tab", Component.m_237113_("Skipped"), Items.f_42517_).register(MOD_ID);
    }

    /**
     * Static, as the class subscribes on the MOD bus through its annotation. With five levels, a
     * book in the offhand and four shards, one use gives two rubies and leaves three shards and
     * two levels. The damage entry gives one ruby when the ember and shard are held and the last
     * damage was LAVA.
     */
    @SubscribeEvent
    public static void registerObtainables(ObtainableEvent.Register event) {
        event.register(MOD_ID,
                new Obtainable("ruby", ObtainableType.ON_USE)
                        .ingredient(Ingredient.of(SHARD.get()))
                        .xpLevels(3, true)
                        .cooldown(40)
                        .soundResult(CHIME, 1f, 1.5f)
                        .condition((player, level) -> player.m_21206_().m_41720_() == Items.f_42517_)
                        .conditionDescription("Hold a book in your offhand.")
                        .result(new ItemStack(RUBY.get(), 2))
                        .resultCallback((player, level) -> System.out.println("    (result callback: the shard hums)")),
                new Obtainable("tempered_ruby", ObtainableType.ON_DAMAGE)
                        .ingredients(Ingredient.of(EMBER.get()), Ingredient.of(SHARD.get()))
                        .damageType(LAVA, true)
                        .result(new ItemStack(RUBY.get())));
    }

    public static class Shard extends Item implements Describable, TooltipThemeble {
        @Override
        public void getTooltip(ItemStack item, List<Component> tooltip, TooltipFlag flag) {
            // The order here is the order on screen: Describable's lines, then the shift block,
            // then the "When used:" block. Without Shift, each of the two blocks shows its own
            // "Hold Shift for details" line.
            Describable.super.getTooltip(item, tooltip, flag);
            TooltipBuilder.buildShift(item, tooltip, Formatting.TEAL.get());
            TooltipBuilder.buildAction(item, ItemAction.USE, tooltip, Formatting.DARK_GRAY.get());
        }

        /**
         * The colours are ARGB: backgrounds use alpha 0xf0 and borders 0x80, and the border start
         * 0x80ca1240 is BEETROOT's 0xca1240 with that alpha.
         */
        public int getTooltipBgColor() {
            return 0xf0200008;
        }

        public int getTooltipBgStartColor() {
            return 0xf0300010;
        }

        public int getTooltipBgEndColor() {
            return 0xf0100004;
        }

        public int getTooltipBorderStartColor() {
            return 0x80ca1240;
        }

        public int getTooltipBorderEndColor() {
            return 0x80600020;
        }
    }

    /**
     * It has no body, so its tooltip is only the name and Describable's line, as JobsTest shows.
     */
    public static class Lamp extends Block implements Describable {
    }

    public static class AmethystArmor extends ArmorItem implements CustomArmor {
        /**
         * Static, shared by all four pieces and never reset, so callers compare its value before
         * and after a tick.
         */
        public static int fullSetActions;

        AmethystArmor(EquipmentSlot slot) {
            super(AMETHYST, slot);
        }

        @Override
        public ArmorItem getArmorItem() {
            return this;
        }

        @Override
        public boolean hasFullsetAction() {
            return true;
        }

        /**
         * Runs once per worn piece on each tick the set is complete, so a full set adds four per
         * tick.
         */
        @Override
        public void onFullSet(Player player, Level level, ItemStack item) {
            fullSetActions++;
        }
    }
}
