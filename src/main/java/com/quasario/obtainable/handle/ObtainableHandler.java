/*
 * Grants Obtainable results in response to player actions on the server. For each Obtainable of
 * the matching type, a shared chain of checks must all pass: readiness, inventory room, items
 * held, XP and the custom condition. The first entry that passes is performed and the handler
 * returns, so at most one result is granted per event. Performing posts a cancelable Perform event
 * before anything changes, then grants the result, charges XP, plays the sound, runs the callback
 * and spends the ingredients.
 */
package com.quasario.obtainable.handle;

import com.quasario.QuasaRio;
import com.quasario.obtainable.Obtainable;
import com.quasario.obtainable.ObtainableType;
import com.quasario.obtainable.event.ObtainableEvent;
import com.quasario.obtainable.registry.ObtainableRegistry;
import com.quasario.util.InventoryUtils;
import com.quasario.util.PlayerUtils;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = QuasaRio.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ObtainableHandler {

    protected static boolean isServer(Player player) {
        // The player's level flag is negated, so server-side work runs only where that flag is
        // false.
        return !player.f_19853_.f_46443_;
    }

    /**
     * A two-ingredient entry needs the items in both m_21205_ and m_21206_ to be ingredients.
     * Otherwise only m_21205_ is checked.
     */
    protected static boolean hasIngredients(Player player, Obtainable obtainable) {
        if (obtainable.isFull())
            return obtainable.isIngredient(player.m_21205_()) && obtainable.isIngredient(player.m_21206_());
        else
            return obtainable.isIngredient(player.m_21205_());
    }

    protected static boolean hasXpLevels(Player player, Obtainable obtainable) {
        // When m_7500_() is true, the level check is skipped.
        return player.m_7500_() || PlayerUtils.hasXpLevels(player, obtainable.getXpLevels());
    }

    protected static boolean hasDamageSource(Player player, Obtainable obtainable) {
        return PlayerUtils.lastDamageTypeIs(player, obtainable.getDamageTypeKey());
    }

    protected static boolean hasCondition(Player player, Obtainable obtainable) {
        // An entry without a condition always passes this check.
        return obtainable.hasCondition() ? obtainable.getCondition().execute(player, player.m_9236_()) : true;
    }

    private static void perform(Player player, Obtainable obtainable) {
        final ObtainableEvent.Perform event = ModLoader.get().postEventWithReturn(new ObtainableEvent.Perform(obtainable));
        // If a listener cancels the Perform event, nothing is granted or consumed.
        if (event.isCanceled()) return;
        player.m_36356_(obtainable.getResult());
        // The level cost is charged only when the entry consumes XP and m_7500_() is false. It is
        // passed as a negative value to m_6749_.
        if (!player.m_7500_() && obtainable.isXpConsumed())
            player.m_6749_(-obtainable.getXpLevels());
        if (obtainable.hasSoundResult())
            player.m_9236_().m_5594_(null, player.m_20097_(), obtainable.getSoundResult(),
                    SoundSource.PLAYERS, obtainable.getSoundVolume(), obtainable.getSoundPitch());
        if (obtainable.hasResultCallback())
            obtainable.getResultCallback().execute(player, player.m_9236_());
        // Every item from m_6167_ that matches an ingredient gets the entry's cooldown on its
        // item, and shrinks by one unless m_7500_() is true. Two matching stacks are therefore
        // each reduced.
        for (ItemStack item : player.m_6167_())
            if (obtainable.isIngredient(item)) {
                player.m_36335_().m_41524_(item.m_41720_(), obtainable.getCooldown());
                if (!player.m_7500_()) item.m_41774_(1);
            }
    }

    /**
     * This handler runs at LOWEST priority and only for main-hand clicks. Registry order decides
     * which entry wins when several qualify.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void handleOnUse(PlayerInteractEvent.RightClickItem e) {
        final Player player = e.getEntity();
        if (isServer(player)) for (Obtainable obtainable : ObtainableRegistry.getObtainables(ObtainableType.ON_USE))
            if (e.getHand() == InteractionHand.MAIN_HAND
                    && obtainable.isReady(player)
                    && InventoryUtils.canBeInInventory(player.m_150109_(), obtainable.getResult())
                    && hasIngredients(player, obtainable)
                    && hasXpLevels(player, obtainable)
                    && hasCondition(player, obtainable)) {
                perform(player, obtainable);
                return;
            }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void handleOnDamage(TickEvent.PlayerTickEvent e) {
        final Player player = e.player;
        // This handler runs every player tick, but only on the server and while f_20916_ exceeds
        // 8. It stops at the first ON_DAMAGE entry whose last damage type matches and whose other
        // checks pass.
        if (player.f_20916_ > 8 && isServer(player))
            for (Obtainable obtainable : ObtainableRegistry.getObtainables(ObtainableType.ON_DAMAGE))
                if (hasDamageSource(player, obtainable)
                        & obtainable.isReady(player)
                        && InventoryUtils.canBeInInventory(player.m_150109_(), obtainable.getResult())
                        && hasIngredients(player, obtainable)
                        && hasXpLevels(player, obtainable)
                        && hasCondition(player, obtainable)) {
                    perform(player, obtainable);
                    return;
                }
    }
}
