// Stand-in for Forge's RegisterEvent: posted once on the mod bus, when deferred registers create their entries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
}
