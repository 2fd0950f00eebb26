// Stand-in for Forge's IModBusEvent: marks an event posted on the mod bus.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
