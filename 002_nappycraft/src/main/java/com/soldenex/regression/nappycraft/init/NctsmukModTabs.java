/*
 * Registers one creative-mode inventory tab and fills it with the mod's items and block items. The
 * tab gets a translatable title key, an icon built from FULL_PENGUIN_TABBED, and a content
 * callback that adds entries one by one: single items, bundles, packs, bottles and the bag, then
 * pallet blocks, then three material bundles. Every entry is read from NctsmukModItems or
 * NctsmukModBlocks, so those registries must already hold the entries when the callback runs.
 */
package com.soldenex.regression.nappycraft.init;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * bus = MOD is required because the tab-registration event is posted on the mod bus; on the
 * default game bus this handler would never be called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NctsmukModTabs {
	/**
	 * Static, since the class-level subscriber annotation registers static handlers without
	 * creating an instance.
	 */
	@SubscribeEvent
	public static void buildTabContentsModded(CreativeModeTabEvent.Register event) {
		// The id is namespace nctsmuk with path nappy_craft, and the title uses the matching key
		// item_group.nctsmuk.nappy_craft, so a language entry under that key supplies the visible
		// name; the icon is wrapped in a supplier so the registry object is read only when the
		// icon is built.
		event.registerCreativeModeTab(new ResourceLocation("nctsmuk", "nappy_craft"),
				builder -> builder.m_257941_(Component.m_237115_("item_group.nctsmuk.nappy_craft"))
						.m_257737_(() -> new ItemStack(NctsmukModItems.FULL_PENGUIN_TABBED.get()))
						.m_257501_((parameters, tabData) -> {
							// Each call adds one entry in turn, and the tab lists entries in the
							// order they were added, so reordering these lines reorders the tab.
							tabData.m_246326_(NctsmukModItems.FULL_WHITE.get());
							tabData.m_246326_(NctsmukModItems.FULL_YELLOW_TABBED.get());
							tabData.m_246326_(NctsmukModItems.FULL_GREEN_TABBED.get());
							tabData.m_246326_(NctsmukModItems.FULL_BLUE_TABBED.get());
							tabData.m_246326_(NctsmukModItems.FULL_PINK_TABBED.get());
							tabData.m_246326_(NctsmukModItems.FULL_PENGUIN_TABBED.get());
							tabData.m_246326_(NctsmukModItems.FULL_BLUE.get());
							tabData.m_246326_(NctsmukModItems.FULL_PURPLE.get());
							tabData.m_246326_(NctsmukModItems.FULL_BLACK.get());
							tabData.m_246326_(NctsmukModItems.FULL_DIAMOND.get());
							tabData.m_246326_(NctsmukModItems.FULL_MASTERCHIEF.get());
							tabData.m_246326_(NctsmukModItems.FULL_NETHERITE.get());
							tabData.m_246326_(NctsmukModItems.FULL_GALAXY.get());
							// Bundles repeat the exact colour sequence of the single items above,
							// white through galaxy.
							tabData.m_246326_(NctsmukModItems.FULL_WHITE_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.YELLOW_TABBED_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.GREEN_TABBED_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.BLUE_TABBED_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.PINK_TABBED_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.PENGUIN_WHITE_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.FULL_BLUE_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.FULL_PURPLE_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.FULL_BLACK_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.FULL_DIAMOND_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.FULL_MASTERCHIEF_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.FULL_NETHERITE_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.FULL_GALAXY_BUNDLE.get());
							// Packs follow almost the same sequence, except that the netherite
							// pack comes before FULL_MASTERCHIED_PACK.
							tabData.m_246326_(NctsmukModItems.FULL_WHITE_PACK.get());
							tabData.m_246326_(NctsmukModItems.YELLOW_TABBED_PACK.get());
							tabData.m_246326_(NctsmukModItems.GREEN_TABBED_PACK.get());
							tabData.m_246326_(NctsmukModItems.BLUE_TABBED_PACK.get());
							tabData.m_246326_(NctsmukModItems.PINK_TABBED_PACK.get());
							tabData.m_246326_(NctsmukModItems.PENGUIN_STYLED_PACK.get());
							tabData.m_246326_(NctsmukModItems.FULL_BLUE_PACK.get());
							tabData.m_246326_(NctsmukModItems.FULL_PURPLE_PACK.get());
							tabData.m_246326_(NctsmukModItems.FULL_BLACK_PACK.get());
							tabData.m_246326_(NctsmukModItems.FULL_DIAMOND_PACK.get());
							tabData.m_246326_(NctsmukModItems.FULL_NETHERITE_PACK.get());
							tabData.m_246326_(NctsmukModItems.FULL_MASTERCHIED_PACK.get());
							tabData.m_246326_(NctsmukModItems.FULL_GALAXY_PACK.get());
							tabData.m_246326_(NctsmukModItems.BABY_BOTTLE.get());
							tabData.m_246326_(NctsmukModItems.BOTTLE_BABY_MILK.get());
							tabData.m_246326_(NctsmukModItems.BOTTLE_BABY_COCO.get());
							tabData.m_246326_(NctsmukModItems.BOTTLE_BERRY_JUICE.get());
							tabData.m_246326_(NctsmukModItems.BOTTLE_APPLE_JUICE.get());
							tabData.m_246326_(NctsmukModItems.NAPPY_BAG.get());
							// The fifteen pallets are blocks, so each is passed through m_5456_ on
							// the block before reaching m_246326_, the same call that takes plain
							// items elsewhere in this list.
							tabData.m_246326_((NctsmukModBlocks.PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.NAPPY_PALLET_DEFAULT.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.WHITE_NAPPY_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.YELLOW_WHITE_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.GREEN_WHITE_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.BLUE_WHITE_NAPPY_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.PINK_WHITE_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.PENGUIN_WHITE_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.FULL_BLUE_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.FULL_PURPLE_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.FULL_BLACK_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.FULL_DIAMOND_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.FULL_MASTERCHIEF_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.FULL_NETHERITE_PALLET.get()).m_5456_());
							tabData.m_246326_((NctsmukModBlocks.FULL_GALAXY_PALLET.get()).m_5456_());
							// The list ends with three more entries taken directly from the item
							// registry.
							tabData.m_246326_(NctsmukModItems.SUGAR_CANE_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.BAMBOO_BUNDLE.get());
							tabData.m_246326_(NctsmukModItems.FIBER_BUNDLE.get());
						}).withSearchBar());
	}
}
