/*
 * Regression tests for mod start-up: the load summary, give, game rules, the classes behind
 * registry ids and which items stay out of the creative tab. Tests that only inspect the static
 * registry still build a Console first so that the mod is loaded.
 */
package com.soldenex.regression.nappycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soldenex.regression.nappycraft.block.GoldenPhantomPalletBlock;
import com.soldenex.regression.nappycraft.item.FullNetheriteAItem;
import com.soldenex.regression.nappycraft.item.FullPenguinTabbedItem;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
	/**
	 * Looks the id up in the static Forge item registry, which holds the mod's items once a
	 * Console has started.
	 */
	private static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	@Test
	void startLoadsTheModWithItsBlocksItemsAndTab() {
		Console console = new Console();
		// Pins exact counts: 18 blocks, all on the cutout layer, 119 items, and 75 of them in the
		// tab.
		assertTrue(console.started.contains("mods loaded: nctsmuk; blocks: 18 (cutout render layer: 18); items: 119; "
				+ "tab tabnappy_craft: icon nctsmuk:full_penguin_tabbed, 75 items"), console.started);
	}

	@Test
	void giveFillsTheMainHandAndAnUnknownIdChangesNothing() {
		Console console = new Console();
		console.run("give nctsmuk:full_diamond");
		assertTrue(console.run("status").contains("main hand: nctsmuk:full_diamond x1"));
		// An unknown id is reported as an error and leaves the diamond still in hand.
		String out = console.run("give nctsmuk:no_such_item", "status");
		assertTrue(out.contains("[error] Unknown item: nctsmuk:no_such_item"), out);
		assertTrue(out.contains("main hand: nctsmuk:full_diamond x1"), out);
	}

	@Test
	void gameRulesDefaultToTrueAndCanBeSet() {
		Console console = new Console();
		String out = console.run("gamerule doNappyBuffs", "gamerule doNappyWarning", "gamerule doManualWetting");
		assertTrue(out.contains("doNappyBuffs = true") && out.contains("doNappyWarning = true") && out.contains("doManualWetting = true"), out);
		out = console.run("gamerule doNappyBuffs false", "gamerule doNappyBuffs");
		assertTrue(out.contains("doNappyBuffs = false"), out);
		// A fresh Console reports true again, so a changed rule does not carry over between
		// Consoles.
		assertTrue(new Console().run("gamerule doNappyBuffs").contains("doNappyBuffs = true"), "each world starts from the defaults");
	}

	@Test
	void registryIdsResolveToTheirClasses() {
		new Console();
		assertInstanceOf(FullNetheriteAItem.Leggings.class, item("nctsmuk:full_netherite_a_leggings"));
		assertInstanceOf(FullPenguinTabbedItem.class, item("nctsmuk:full_penguin_tabbed"));
		BlockItem pallet = assertInstanceOf(BlockItem.class, item("nctsmuk:golden_phantom_pallet"));
		assertInstanceOf(GoldenPhantomPalletBlock.class, pallet.getBlock());
		// The block's item must be the same BlockItem, linking block and item both ways.
		assertEquals(pallet, pallet.getBlock().m_5456_());
	}

	@Test
	void usedItemsLeggingsAndTheBeltStayOutOfTheTab() {
		new Console();
		// Used items, leggings, the belt and the used bag have no category, while the plain bag
		// keeps one.
		for (String id : new String[] {"nctsmuk:full_white_used", "nctsmuk:full_rose_phantom_used", "nctsmuk:full_white_a_leggings", "nctsmuk:belt_curios",
				"nctsmuk:used_nappy_bag_pink_tabbed"})
			assertNull(item(id).getItemCategory(), id);
		assertFalse(item("nctsmuk:nappy_bag").getItemCategory() == null);
	}
}
