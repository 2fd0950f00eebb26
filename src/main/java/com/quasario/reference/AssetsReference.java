package com.quasario.reference;

import com.quasario.QuasaRio;

import net.minecraft.resources.ResourceLocation;

public enum AssetsReference {
    /**
     * The mod's arrow sheet: 15 by 20, two 10 pixel high frames.
     */
    ARROW(new ResourceLocation(QuasaRio.MOD_ID, "textures/gui/arrow.png")),
    /**
     * Minecraft's own icon sheet, 256 by 256.
     */
    ICONS(new ResourceLocation("textures/gui/icons.png"));

    /**
     * Set once per constant. ICONS has no namespace and so resolves under minecraft.
     */
    private ResourceLocation location;

    AssetsReference(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation get() {
        return this.location;
    }
}
