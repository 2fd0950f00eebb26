// Stand-in for Minecraft's LootItemCondition: the stand-in knows no condition types.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {
}
