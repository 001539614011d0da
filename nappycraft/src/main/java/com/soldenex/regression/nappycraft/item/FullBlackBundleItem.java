/*
 * A plain item whose properties chain m_41491_ with NctsmukModTabs.TAB_NAPPY_CRAFT, m_41487_ with
 * 64 and m_41497_ with Rarity.EPIC, and whose m_6164_ returns UseAnim.EAT for every stack.
 */
package com.soldenex.regression.nappycraft.item;

import com.soldenex.regression.nappycraft.init.NctsmukModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class FullBlackBundleItem extends Item {
	public FullBlackBundleItem() {
		super((new Item.Properties()).m_41491_(NctsmukModTabs.TAB_NAPPY_CRAFT).m_41487_(64).m_41497_(Rarity.EPIC));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
