// Stand-in for the Curios API's ICurioItem: an item that can be worn in a curio slot.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
	default boolean makesPiglinsNeutral(SlotContext slotContext, ItemStack stack) {
		return false;
	}

	default boolean isEnderMask(SlotContext slotContext, EnderMan enderMan, ItemStack stack) {
		return false;
	}
}
