// Stand-in for Minecraft's Items: the vanilla items that this project and its example name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** Of its own class, so no armor item is an instance of it. */
    public static final Item AIR = register("air", new Item() {});
    public static final Item f_220211_ = register("recovery_compass", new Item());
    public static final Item f_42517_ = register("book", new Item());

    private static Item register(String path, Item item) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(path), item);
    }
}
