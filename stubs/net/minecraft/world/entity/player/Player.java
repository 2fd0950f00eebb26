// Stand-in for Minecraft's Player: inventory, levels, cooldowns, creative flag, hurt time and armor ticking.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends Entity {
    public int f_36078_;
    public int f_20916_;
    public boolean creative;
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private DamageSource lastDamageSource;

    public Player(Level level) {
        super(level, new BlockPos(0, 64, 0));
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public boolean m_7500_() {
        return creative;
    }

    /**
     * Always slot 0; the game uses the selected hotbar slot.
     */
    public ItemStack m_21205_() {
        return inventory.items[0];
    }

    public ItemStack m_21206_() {
        return inventory.offhand[0];
    }

    public Iterable<ItemStack> m_6167_() {
        return List.of(m_21205_(), m_21206_());
    }

    public Iterable<ItemStack> m_6168_() {
        return Arrays.asList(inventory.armor);
    }

    public void setItem(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items[0] = stack;
            case OFFHAND -> inventory.offhand[0] = stack;
            default -> inventory.armor[slot.ordinal() - 2] = stack;
        }
    }

    public boolean m_36356_(ItemStack stack) {
        return inventory.add(stack);
    }

    public void m_6749_(int levels) {
        f_36078_ = Math.max(0, f_36078_ + levels);
    }

    public DamageSource m_21225_() {
        return lastDamageSource;
    }

    /**
     * Takes no amount and changes no health; it only records the source and starts hurt time.
     */
    public void hurt(DamageSource source) {
        lastDamageSource = source;
        f_20916_ = 10;
    }

    /** Posts the tick event, then counts hurt time and cooldowns down and ticks each worn piece. */
    public void tick() {
        // Posted once here; Forge posts it at the start and at the end of each tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(this));
        if (f_20916_ > 0) f_20916_--;
        cooldowns.tick();
        for (ItemStack piece : inventory.armor)
            piece.m_41720_().onArmorTick(piece, f_19853_, this);
    }
}
