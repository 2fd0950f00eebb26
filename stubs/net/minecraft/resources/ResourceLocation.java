// Stand-in for Minecraft's ResourceLocation: a namespace and a path, "minecraft" when none is given.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String location) {
        // No validation here; Minecraft throws on invalid characters.
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
    }

    public String m_135827_() {
        return namespace;
    }

    public String m_135815_() {
        return path;
    }

    /** A path holds only a-z, 0-9 and / . _ - */
    public static boolean m_135841_(String path) {
        return path.chars().allMatch(c -> c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || "/._-".indexOf(c) >= 0);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
