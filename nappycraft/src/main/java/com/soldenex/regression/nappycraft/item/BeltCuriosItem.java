/*
 * Defines an item that also implements Curios' ICurioItem and answers true to both the
 * piglin-neutral and ender-mask queries, whatever slot or stack is passed. It passes null where
 * the other items pass the shared tab, so it does not depend on NctsmukModTabs.load() having run.
 */
package com.soldenex.regression.nappycraft.item;

import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BeltCuriosItem extends Item implements ICurioItem {
	public BeltCuriosItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean makesPiglinsNeutral(SlotContext slotContext, ItemStack stack) {
		return true;
	}

	@Override
	public boolean isEnderMask(SlotContext slotContext, EnderMan enderMan, ItemStack stack) {
		return true;
	}
}
