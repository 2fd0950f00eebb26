// Stand-in for Minecraft's client: its GUI (font), item renderer and the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Gui f_91065_ = new Gui();
    /**
     * Never null here; in Minecraft it is null when no screen is open.
     */
    public Screen f_91080_ = new Screen();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public ItemRenderer m_91291_() {
        return itemRenderer;
    }
}
