/*
 * Regression tests for putting on, wetting and changing nappies through text commands on a
 * per-test Console. They check chat and status text and the persistent keys wetCount, newMaxWet,
 * NappyLevel, NappyOn and NappyDry. A nappy that is replaced or bagged ends up on the ground,
 * renamed with its wetness.
 */
package com.soldenex.regression.nappycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

class NappiesTest {
	private final Console console = new Console();

	private CompoundTag data() {
		return console.host().getServer().getPlayer().getPersistentData();
	}

	/**
	 * Counts literal occurrences: Pattern.quote stops dots acting as regex, and limit -1 keeps
	 * trailing empty pieces, so "a.b." split on "." gives 3 pieces and 2 matches.
	 */
	private static int count(String out, String text) {
		return out.split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

	@Test
	void withNothingOnBothCommandsSayNoNappy() {
		// Each command has its own wording for the same state, and the test only needs both lines
		// present.
		String out = console.run("/iswet", "/wet");
		assertTrue(out.contains("[chat] §d[NappyCraft]§f: You are not wearing a nappy or NappyCraft compatable nappy at this time."), out);
		assertTrue(out.contains("[chat] §d[NappyCraft]§f: You are not wearing a nappy."), out);
	}

	@Test
	void aCleanNappyIsPutOnByRightClick() {
		// Two are given and one is worn, leaving one in hand; a real nappy leaves NappyLevel at -1
		// and NappyOn false, unlike a phantom.
		console.run("give nctsmuk:full_white 2", "use");
		String out = console.run("status");
		assertTrue(out.contains("legs: nctsmuk:full_white_a_leggings x1 {binding_curse 10, vanishing_curse 10}"), out);
		assertTrue(out.contains("main hand: nctsmuk:full_white x1"), out);
		assertEquals(6.0, data().m_128459_("newMaxWet"));
		assertEquals(0.0, data().m_128459_("wetCount"));
		assertEquals(-1.0, data().m_128459_("NappyLevel"));
		assertFalse(data().m_128471_("NappyOn"));
		assertTrue(data().m_128471_("NappyDry"));
	}

	@Test
	void wetCountsUpUntilFullAndMaxOrFullFillsAtOnce() {
		console.run("give nctsmuk:full_white", "use");
		// Two /wet take the count from 0 to 2 of 6, /wet max jumps to 6, and after that /wet and
		// /wet full only report full.
		String out = console.run("/wet", "/wet", "/iswet");
		assertEquals(2, count(out, "You wet your nappy."), out);
		assertTrue(out.contains("Your nappy is §r§e2§r/§e6§r wet"), out);
		out = console.run("/wet max");
		assertTrue(out.contains("You fill your nappy to the max."), out);
		assertEquals(6.0, data().m_128459_("wetCount"));
		out = console.run("/wet", "/wet full");
		assertEquals(2, count(out, "Your nappy is already full."), out);
		assertEquals(6.0, data().m_128459_("wetCount"));

		console.run("give nctsmuk:full_blue", "use");
		assertTrue(console.run("/wet full").contains("You fill your nappy to the max."));
		assertEquals(6.0, data().m_128459_("wetCount"));
	}

	@Test
	void manualWettingRuleOffMakesWetDoNothing() {
		console.run("give nctsmuk:full_white", "use", "gamerule doManualWetting false");
		// With the rule off, /wet prints nothing at all, not even a refusal.
		assertEquals("", console.run("/wet"));
		assertEquals(0.0, data().m_128459_("wetCount"));
	}

	@Test
	void aNewNappyDropsTheWornOneNamedAndResetsTheCounters() {
		console.run("give nctsmuk:full_white", "use", "/wet max", "give nctsmuk:full_diamond", "use");
		String out = console.run("status");
		// The dropped nappy becomes the _used item, named with its 6.0 of 6.0 wetness, and the
		// diamond one adds thorns to the two curses.
		assertTrue(out.contains("on the ground: nctsmuk:full_white_used x1 \"Dev's used item.nctsmuk.full_white_a_leggings. Wet: §r§e6.0§r/§r§e 6.0\""), out);
		assertTrue(out.contains("legs: nctsmuk:full_diamond_a_leggings x1 {binding_curse 10, vanishing_curse 10, thorns 10}"), out);
		assertEquals(0.0, data().m_128459_("wetCount"));
	}

	@Test
	void theBagTakesOffTheWornNappy() {
		console.run("give nctsmuk:full_galaxy", "use", "give nctsmuk:nappy_bag", "use");
		String out = console.run("status");
		// The bag keeps the worn nappy's name and wetness with protection and binding_curse, but
		// no vanishing_curse.
		assertTrue(out.contains("on the ground: nctsmuk:used_nappy_bag_pink_tabbed x1 \"Dev's used item.nctsmuk.full_galaxy_a_leggings. Wet: §r§e0.0§r/§r§e 6.0\""
				+ " {protection 10, binding_curse 10}"), out);
		assertTrue(out.contains("legs: empty"), out);
		assertTrue(console.run("/iswet").contains("not wearing a nappy"));
	}

	@Test
	void aPhantomNappyIsWornWithoutLeggings() {
		// A phantom sets NappyOn and NappyLevel 1 instead of filling the legs slot, yet /wet still
		// counts on it.
		console.run("give nctsmuk:full_rose_phantom", "use");
		assertTrue(data().m_128471_("NappyOn"));
		assertEquals(1.0, data().m_128459_("NappyLevel"));
		String out = console.run("status", "/wet", "/iswet");
		assertTrue(out.contains("legs: empty"), out);
		assertTrue(out.contains("Your nappy is §r§e1§r/§e6§r wet"), out);
	}

	@Test
	void aRealNappyOverAPhantomDropsThePhantomAsUsed() {
		console.run("give nctsmuk:full_golden_phantom", "use", "/wet", "give nctsmuk:full_white", "use");
		String out = console.run("status");
		// The phantom drops under its own display name with its one wetting kept, and NappyOn goes
		// back to false.
		assertTrue(out.contains("on the ground: nctsmuk:full_golden_phantom_used x1 \"Dev's used Golden Phantom Nappy. Wet: §r§e1.0§r/§r§e 6.0\""), out);
		assertTrue(out.contains("legs: nctsmuk:full_white_a_leggings"), out);
		assertFalse(data().m_128471_("NappyOn"));
	}

	@Test
	void leggingsWornOverAPhantomStayOnForAPhantomAndDropForARealNappy() {
		ResourceLocation leggings = new ResourceLocation("minecraft:iron_leggings");
		// ForgeRegistries.ITEMS is static, so the leggings are registered only if an earlier run
		// has not already done so.
		if (!ForgeRegistries.ITEMS.containsKey(leggings))
			ForgeRegistries.ITEMS.register(leggings, new ArmorItem(null, EquipmentSlot.LEGS, new Item.Properties()));
		// Leggings go on over the phantom and a second phantom leaves them worn; the real nappy
		// after it drops them to the ground.
		console.run("give nctsmuk:full_rose_phantom", "use", "give minecraft:iron_leggings", "use", "give nctsmuk:full_golden_phantom", "use");
		String out = console.run("status");
		assertTrue(out.contains("legs: minecraft:iron_leggings x1"), out);
		console.run("give nctsmuk:full_white", "use");
		out = console.run("status");
		assertTrue(out.contains("on the ground: minecraft:iron_leggings x1"), out);
		assertTrue(out.contains("legs: nctsmuk:full_white_a_leggings"), out);
	}

	@Test
	void theLastNappyOrBagInHandIsStillCooledDown() {
		for (String item : new String[] {"nctsmuk:full_white", "nctsmuk:full_rose_phantom", "nctsmuk:nappy_bag"}) {
			// For each of the three items, a second use straight after the first must do nothing,
			// even with a fresh one in hand.
			console.run("give " + item, "use", "give " + item);
			assertTrue(console.run("use").contains("[use] nothing happens"), item);
		}
	}

	@Test
	void aNewNappyOverAUsedOneDropsTheUsedOne() {
		console.run("give nctsmuk:full_white", "use", "/wet max", "tick", "give nctsmuk:full_blue", "use");
		String out = console.run("status");
		// The tick after /wet max turns the worn leggings into their used form, whose key the
		// dropped item's name shows.
		assertTrue(out.contains("on the ground: nctsmuk:full_white_used x1 \"Dev's used item.nctsmuk.full_white_a_used_leggings. Wet: §r§e6.0§r/§r§e 6.0\""), out);
		assertTrue(out.contains("legs: nctsmuk:full_blue_a_leggings"), out);
	}
}
