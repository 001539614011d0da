/*
 * Drives the mod through Console command lines and checks the printed output and the block
 * registry. A fresh console prints no overlay, the overlay count updates only after a tick, and
 * every nctsmuk block, 18 in all, reports the same render layer.
 */
package com.soldenex.regression.nappycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soldenex.regression.nappycraft.init.NctsmukModBlocks;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

class ClientTest {
	/**
	 * JUnit creates a new test instance per method by default, so each test gets its own Console
	 * and fresh state.
	 */
	private final Console console = new Console();

	@Test
	void noNappyDrawsNoOverlay() {
		assertFalse(console.run("status").contains("[overlay]"));
	}

	@Test
	void theOverlayShowsTheClientsSyncedCount() {
		console.run("give nctsmuk:full_white", "use", "/wet", "/wet");
		// Two /wet lines still print 0/0 here because the count shown changes only when a tick
		// runs.
		assertTrue(console.run("status").contains("[overlay] Nappy: 0/0 wet"), "not synced before a tick");
		String out = console.run("tick", "status");
		assertTrue(out.contains("[overlay] Nappy: 2/6 wet"), out);
		// After switching nappies and one /wet, the tick gives 1/6, so the earlier 2 does not
		// carry over.
		console.run("give nctsmuk:nappy_bag", "use", "give nctsmuk:full_phantom_whites", "use", "/wet", "tick");
		out = console.run("status");
		assertTrue(out.contains("[overlay] Nappy: 1/6 wet"), out);
	}

	@Test
	void everyPalletHasTheCutoutLayer() {
		int pallets = 0;
		for (Block block : ForgeRegistries.BLOCKS.getEntries().values()) {
			if (ForgeRegistries.BLOCKS.getKey(block).getNamespace().equals("nctsmuk")) {
				// The message is the block's key, so a failure names the offending block.
				assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(block), ForgeRegistries.BLOCKS.getKey(block).toString());
				pallets++;
			}
		}
		// Pins the count, so adding or removing an nctsmuk block fails here.
		assertEquals(18, pallets);
		// Checks this pallet by direct reference, not through the namespace filter.
		assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(NctsmukModBlocks.GOLDEN_PHANTOM_PALLET.get()));
	}
}
