// Stand-in for Mojang's RenderSystem: holds the shader texture that the next blit uses.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation texture;

    /**
     * The unit is ignored; Minecraft keeps one texture per unit.
     */
    public static void m_157456_(int unit, ResourceLocation texture) {
        RenderSystem.texture = texture;
    }
}
