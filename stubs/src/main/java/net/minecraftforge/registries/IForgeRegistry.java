// Stand-in for Forge's IForgeRegistry: objects by id and ids by object.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	/** The object of that id, or the registry's default (air for blocks and items) when none has it. */
	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);
}
