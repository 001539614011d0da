// Stand-in for Forge's ForgeRegistry: the one implementation of IForgeRegistry, kept in registration order.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final String name;
	private final Supplier<V> defaultValue;
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	ForgeRegistry(String name, Supplier<V> defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	/**
	 * Unlike Forge's registry, which is locked after loading, this one takes entries at any time;
	 * only a repeated id is refused.
	 */
	public void register(ResourceLocation key, V value) {
		if (byKey.containsKey(key))
			throw new IllegalStateException("Duplicate " + name + " id: " + key);
		byKey.put(key, value);
		byValue.put(value, key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		V value = byKey.get(key);
		return value != null ? value : defaultValue.get();
	}

	@Override
	public ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	public boolean containsKey(ResourceLocation key) {
		return byKey.containsKey(key);
	}

	public Map<ResourceLocation, V> getEntries() {
		return byKey;
	}
}
