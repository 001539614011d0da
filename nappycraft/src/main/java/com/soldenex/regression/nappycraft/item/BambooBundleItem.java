/*
 * Defines a plain item built from the shared tab, 64 and Rarity.COMMON, with no overridden
 * behaviour.
 */
package com.soldenex.regression.nappycraft.item;

import com.soldenex.regression.nappycraft.init.NctsmukModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BambooBundleItem extends Item {
	public BambooBundleItem() {
		super(new Item.Properties().m_41491_(NctsmukModTabs.TAB_NAPPY_CRAFT).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
