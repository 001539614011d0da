// Stand-in for Minecraft's ItemTags: item tags, filled from the mods' data/*/tags/items/**.json files.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	private static final Map<ResourceLocation, Set<ResourceLocation>> TAGS = new HashMap<>();

	public static TagKey<Item> create(ResourceLocation location) {
		return new TagKey<>("item", location);
	}

	/**
	 * add and contains belong only to this stub; Minecraft's ItemTags has no such methods.
	 */
	public static void add(ResourceLocation tag, ResourceLocation item) {
		TAGS.computeIfAbsent(tag, t -> new HashSet<>()).add(item);
	}

	public static boolean contains(TagKey<Item> tag, ResourceLocation item) {
		return TAGS.getOrDefault(tag.location(), Set.of()).contains(item);
	}
}
