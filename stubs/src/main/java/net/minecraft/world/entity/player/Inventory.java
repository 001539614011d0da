// Stand-in for Minecraft's Inventory: the armor list (index 1 = legs) and the main-hand slot.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35975_ = Arrays.asList(ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_);
	private ItemStack selected = ItemStack.f_41583_;
	private int changes;

	public ItemStack getSelected() {
		return selected;
	}

	public void setSelected(ItemStack stack) {
		this.selected = stack;
	}

	public void m_6596_() {
		changes++;
	}
}
