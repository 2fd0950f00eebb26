/*
 * Defines the two events this feature posts on the mod event bus. Perform carries one Obtainable
 * and can be canceled to stop it being granted; Register wraps an ObtainableRegistry so listeners
 * can add entries under a mod ID.
 */
package com.quasario.obtainable.event;

import com.quasario.obtainable.Obtainable;
import com.quasario.obtainable.registry.ObtainableRegistry;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class ObtainableEvent extends Event implements IModBusEvent {

    @Cancelable
    public static final class Perform extends ObtainableEvent {

        private Obtainable obtainable;

        public Perform(Obtainable obtainable) {
            this.obtainable = obtainable;
        }

        public Obtainable getObtainable() {
            return obtainable;
        }
    }

    public static final class Register extends ObtainableEvent {

        private ObtainableRegistry registry;

        public Register(ObtainableRegistry registry) {
            this.registry = registry;
        }

        public void register(String modID, Obtainable obtainable) {
            registry.register(modID, obtainable);
        }

        /**
         * Each obtainable in the varargs array is registered in array order under the same mod ID,
         * and an empty array registers nothing.
         */
        public void register(String modID, Obtainable... obtainables) {
            for (Obtainable obtainable : obtainables)
                registry.register(modID, obtainable);
        }

        /**
         * Register overrides the cancelable flag to false, so canceling during registration is not
         * supported.
         */
        @Override
        public boolean isCancelable() {
            return false;
        }
    }
}
