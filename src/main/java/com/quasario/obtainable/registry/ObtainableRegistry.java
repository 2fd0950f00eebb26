/*
 * Stores Obtainable entries in static insertion-ordered maps: one holds every entry, and one map
 * per type holds that type's entries. Each key is a location built from the mod id, the type path
 * and the name. Every instance shares these maps.
 */
package com.quasario.obtainable.registry;

import com.quasario.QuasaRio;
import com.quasario.obtainable.Obtainable;
import com.quasario.obtainable.ObtainableType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class ObtainableRegistry {

    private static final Map<ResourceLocation, Obtainable> OBTAINABLES = new LinkedHashMap<>();

    private static final Map<ResourceLocation, Obtainable> ON_USE = new LinkedHashMap<>();
    private static final Map<ResourceLocation, Obtainable> ON_DAMAGE = new LinkedHashMap<>();

    /**
     * Returns the result of ResourceLocation.m_135841_ on the name; on false it logs an error and
     * a warning so register skips the entry.
     */
    private static boolean isValid(Obtainable obtainable) {
        if (ResourceLocation.m_135841_(obtainable.getName())) return true;
        else {
            QuasaRio.LOGGER.error(obtainable.getName() + " is not valid name!");
            QuasaRio.LOGGER.warn("Skipping!");
            return false;
        }
    }

    public void register(String modId, Obtainable obtainable) {
        if (!isValid(obtainable)) return;
        // E.g. mod id "quasario", type path "use" and name "apple" give quasario:use/apple;
        // registering the same location again replaces the earlier entry.
        ResourceLocation location = new ResourceLocation(modId, obtainable.getType().getPath() + "/" + obtainable.getName());
        obtainable.setResourceLocation(location);
        OBTAINABLES.put(location, obtainable);
        switch (obtainable.getType()) {
            case ON_USE -> ON_USE.put(location, obtainable);
            case ON_DAMAGE -> ON_DAMAGE.put(location, obtainable);
        }
    }

    public void clearRegistry() {
        OBTAINABLES.clear();
        ON_USE.clear();
        ON_DAMAGE.clear();
    }

    // Getters

    public static Collection<Obtainable> getObtainables() {
        return OBTAINABLES.values();
    }

    public static Collection<Obtainable> getObtainables(ObtainableType type) {
        // This switch expression has no default, so any new ObtainableType constant needs a case
        // and map here.
        return switch (type) {
            case ON_USE -> ON_USE.values();
            case ON_DAMAGE -> ON_DAMAGE.values();
        };
    }

}
