/*
 * Holds the mod's one creative tab, which stays null until load() builds it. Its icon is a stack
 * of FULL_PENGUIN_TABBED, fetched from the registry each time the icon method runs, so that item
 * must already be registered by then.
 */
package com.soldenex.regression.nappycraft.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class NctsmukModTabs {
	public static CreativeModeTab TAB_NAPPY_CRAFT;

	public static void load() {
		TAB_NAPPY_CRAFT = new CreativeModeTab("tabnappy_craft") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(NctsmukModItems.FULL_PENGUIN_TABBED.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.m_40779_("item_search.png");
	}
}
