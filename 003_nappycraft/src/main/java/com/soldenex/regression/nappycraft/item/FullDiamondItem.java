/*
 * Defines a plain Item, not armour, whose Properties chain is given
 * NctsmukModTabs.TAB_NAPPY_CRAFT, 64 and Rarity.RARE. Every stack reports the EAT use animation,
 * and the tooltip gains three fixed lines after the inherited ones.
 */
package com.soldenex.regression.nappycraft.item;

import com.soldenex.regression.nappycraft.init.NctsmukModTabs;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class FullDiamondItem extends Item {
	public FullDiamondItem() {
		// Unlike the Leggings classes, which pass null to m_41491_, this class passes a real tab
		// object.
		super(new Properties().m_41491_(NctsmukModTabs.TAB_NAPPY_CRAFT).m_41487_(64).m_41497_(Rarity.RARE));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		// The stack is not inspected, so the result is the same for every stack.
		return UseAnim.EAT;
	}

	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The three literal lines follow the superclass's lines in the order written.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Wear me"));
		list.add(Component.m_237113_("Diamond nappy"));
		list.add(Component.m_237113_("pee in bling"));
	}
}
