// Stand-in for Forge 45's IEventBus: only what the mod and the launcher call.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class registers its static listeners, an object its instance listeners. */
	void register(Object target);

	boolean post(Event event);
}
