/*
 * Item built with NctsmukModTabs.TAB_NAPPY_CRAFT, 64 and Rarity.RARE. Its m_6164_ answers
 * UseAnim.EAT for any stack, and its m_7373_ adds one fixed text line after the inherited entries.
 */
package com.soldenex.regression.nappycraft.item;

import com.soldenex.regression.nappycraft.init.NctsmukModTabs;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class FullGalaxyItem extends Item {
	public FullGalaxyItem() {
		super(new Item.Properties().m_41491_(NctsmukModTabs.TAB_NAPPY_CRAFT).m_41487_(64).m_41497_(Rarity.RARE));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Calling super first keeps any inherited entries ahead of the single line added below.
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("even clones need to potty"));
	}
}
