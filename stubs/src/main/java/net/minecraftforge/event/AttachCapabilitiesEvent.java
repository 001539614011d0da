// Stand-in for Forge's AttachCapabilitiesEvent: mods hand in capability providers for a new object.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final Class<T> type;
	private final T object;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(Class<T> type, T object) {
		this.type = type;
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		if (capabilities.putIfAbsent(key, provider) != null)
			throw new IllegalStateException("Duplicate Capability Key: " + key + " " + provider);
	}

	/**
	 * Returns the live map, so callers can change it; Forge hands out a read-only view.
	 */
	public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
		return capabilities;
	}
}
