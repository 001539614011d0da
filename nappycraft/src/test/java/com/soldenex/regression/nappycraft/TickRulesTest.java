/*
 * Regression tests for what each tick does with a worn nappy: buffs by level, the switch to a used
 * nappy once full, and the reset of non-whole counters. Each test has its own Console and checks
 * status text and persistent data.
 */
package com.soldenex.regression.nappycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;

class TickRulesTest {
	/**
	 * The full warning, expected exactly once however many ticks pass.
	 */
	private static final String FULL = "[chat] §d[NappyCraft]§f: Your nappy is now full, it's time you change.";
	private final Console console = new Console();

	private CompoundTag data() {
		return console.host().getServer().getPlayer().getPersistentData();
	}

	/**
	 * Puts the nappy on, runs one tick and cuts the effects line out of the status up to the next
	 * newline; substring throws if no newline follows.
	 */
	private String effectsAfterATickWith(String nappy) {
		console.run("give " + nappy, "use", "tick");
		String out = console.run("status");
		return out.substring(out.indexOf("effects: "), out.indexOf('\n', out.indexOf("effects: ")));
	}

	@Test
	void dryNappiesGiveBuffsByLevel() {
		// Higher nappies add effects: white gives slow_falling, diamond adds jump_boost at
		// amplifier 2, and galaxy raises it to 4 and adds luck and fire_resistance.
		assertEquals("effects: slow_falling 6t amplifier 0", effectsAfterATickWith("nctsmuk:full_white"));
		assertEquals("effects: slow_falling 6t amplifier 0, jump_boost 6t amplifier 2", effectsAfterATickWith("nctsmuk:full_diamond"));
		assertEquals("effects: slow_falling 6t amplifier 0, jump_boost 6t amplifier 4, luck 6t amplifier 4, fire_resistance 6t amplifier 4",
				effectsAfterATickWith("nctsmuk:full_galaxy"));
	}

	@Test
	void buffsGameRuleOffGivesNone() {
		console.run("gamerule doNappyBuffs false");
		assertEquals("effects: none", effectsAfterATickWith("nctsmuk:full_galaxy"));
	}

	@Test
	void aFullNappyTurnsUsedWithOneMessageThenSlows() {
		console.run("give nctsmuk:full_white", "use", "/wet max");
		String out = console.run("tick", "tick", "tick", "status");
		// Three ticks after filling still give one warning; msgBank ends at 0 and the leggings
		// become the used ones.
		assertEquals(1, out.split(java.util.regex.Pattern.quote(FULL), -1).length - 1, out);
		assertTrue(out.contains("legs: nctsmuk:full_white_a_used_leggings x1 {binding_curse 10, vanishing_curse 10}"), out);
		assertTrue(out.contains("slowness 6t amplifier 1"), out);
		assertTrue(data().m_128471_("isWet"));
		assertEquals(0.0, data().m_128459_("msgBank"));
	}

	@Test
	void aFullPhantomNappyIsNoLongerDry() {
		console.run("give nctsmuk:full_phantom_whites", "use", "/wet max");
		String out = console.run("tick", "tick", "status");
		assertEquals(1, out.split(java.util.regex.Pattern.quote(FULL), -1).length - 1, out);
		// Once full, a phantom clears NappyDry and sets isWet, with the same warning and slowness.
		assertFalse(data().m_128471_("NappyDry"));
		assertTrue(data().m_128471_("isWet"));
		assertTrue(out.contains("slowness 6t amplifier 1"), out);
	}

	@Test
	void nonWholeCountersAreReset() {
		console.run("give nctsmuk:full_white", "use");
		data().m_128347_("wetCount", 2.5);
		data().m_128347_("newMaxWet", 6.5);
		// 2.5 and 6.5 are not whole, so one tick puts wetCount back to 0 and newMaxWet to 6.
		console.run("tick");
		assertEquals(0.0, data().m_128459_("wetCount"));
		assertEquals(6.0, data().m_128459_("newMaxWet"));
		assertFalse(data().m_128471_("isWet"));
	}

	@Test
	void theMessyCheckDoesNothingWhileMessIsOff() {
		console.run("give nctsmuk:full_white", "use", "tick", "tick");
		assertTrue(console.run("status").contains("legs: nctsmuk:full_white_a_leggings"));
		assertFalse(data().m_128471_("isWet"));
		assertEquals(0.0, data().m_128459_("nappyOff"));
	}
}
