// Stand-in for Minecraft's ArmorItem: an item of a material, worn in one slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final EquipmentSlot slot;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot) {
        this.material = material;
        this.slot = slot;
    }

    public ArmorMaterial m_40401_() {
        return material;
    }

    public EquipmentSlot slot() {
        return slot;
    }
}
