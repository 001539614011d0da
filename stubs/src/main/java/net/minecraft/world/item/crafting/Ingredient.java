// Stand-in for Minecraft's Ingredient: the stacks that match a recipe slot.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Ingredient {
	public static final Ingredient f_43901_ = new Ingredient(List.of());
	private final List<ItemStack> stacks;

	private Ingredient(List<ItemStack> stacks) {
		this.stacks = stacks;
	}

	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient(List.of(stacks));
	}
}
