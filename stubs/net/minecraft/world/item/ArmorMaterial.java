// Stand-in for Minecraft's ArmorMaterial: its name.
package net.minecraft.world.item;

public interface ArmorMaterial {
    String m_6082_();
}
