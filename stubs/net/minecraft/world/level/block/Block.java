// Stand-in for Minecraft's Block: nothing but its type.
package net.minecraft.world.level.block;

public class Block {
}
