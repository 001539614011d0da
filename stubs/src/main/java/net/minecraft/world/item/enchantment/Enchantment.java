// Stand-in for Minecraft's Enchantment: a named enchantment.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
	/**
	 * Filled by the constructor; it stands in for Minecraft's enchantment registry.
	 */
	private static final Map<String, Enchantment> BY_NAME = new HashMap<>();
	private final String name;

	Enchantment(String name) {
		this.name = name;
		BY_NAME.put(name, this);
	}

	public String getName() {
		return name;
	}

	public static Enchantment byName(String name) {
		Enchantments.class.getName();
		return BY_NAME.get(name);
	}
}
