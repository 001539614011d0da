/*
 * Regression tests for drinking, driven through text commands on a Console that JUnit builds anew
 * for each test method. Each test checks the status output and the server player's persistent
 * data, and drink sends many uses in one run.
 */
package com.soldenex.regression.nappycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soldenex.regression.nappycraft.procedures.DrinkableProcedure;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class DrinksTest {
	private final Console console = new Console();

	private CompoundTag data() {
		return console.host().getServer().getPlayer().getPersistentData();
	}

	/**
	 * Sends times copies of use in a single run, so drink(40) consumes forty bottles in a row.
	 */
	private String drink(int times) {
		return console.run(Collections.nCopies(times, "use").toArray(new String[0]));
	}

	/**
	 * Accepts any wetCount from 1 to newMaxWet inclusive, so with a max of 6 the values 1 to 6 all
	 * pass.
	 */
	private void assertWetButNotPastMax() {
		double wetCount = data().m_128459_("wetCount");
		assertTrue(wetCount >= 1 && wetCount <= data().m_128459_("newMaxWet"), "wetCount " + wetCount);
	}

	@Test
	void drinksWetADryNappyAndClearNegativeEffects() {
		// A first nappy filled and ticked twice gives slowness, then a second, dry nappy goes on
		// before any drink.
		console.run("give nctsmuk:full_white", "use", "/wet max", "tick 2", "give nctsmuk:full_blue", "use");
		assertTrue(console.run("status").contains("slowness"));
		console.run("give nctsmuk:bottle_baby_milk 64");
		drink(40);
		String out = console.run("status");
		assertTrue(out.contains("main hand: nctsmuk:bottle_baby_milk x24"), out);
		// 64 given minus 40 drunk leaves 24 in hand, and each drink drops one empty bottle, so the
		// split yields 41 pieces.
		assertEquals(40, out.split("on the ground: nctsmuk:baby_bottle x1", -1).length - 1, out);
		assertFalse(out.contains("slowness"), out);
		assertWetButNotPastMax();
	}

	@Test
	void drinksWithNoNappyAndNotABabyDoNotWet() {
		console.run("give nctsmuk:bottle_apple_juice 64");
		drink(30);
		assertEquals(0.0, data().m_128459_("wetCount"));
	}

	@Test
	void drinksWetAPhantomNappy() {
		console.run("give nctsmuk:full_rose_phantom", "use", "give nctsmuk:bottle_berry_juice 64");
		drink(40);
		assertWetButNotPastMax();
	}

	@Test
	void eatingChangesNothingWhileMessIsOff() {
		console.run("give nctsmuk:full_white", "use", "give nctsmuk:bottle_baby_coco 64");
		drink(30);
		assertFalse(data().contains("messCount"));
		assertFalse(data().m_128471_("NappyMess"));
	}

	@Test
	void anEmptyBabyBottleIsNotADrink() {
		console.run("give nctsmuk:baby_bottle", "use");
		String out = console.run("status");
		assertTrue(out.contains("main hand: nctsmuk:baby_bottle x1"), out);
		assertFalse(out.contains("on the ground"), out);
	}

	@Test
	void onlyTheDrinkableTagWets() {
		console.run("give nctsmuk:full_white", "use");
		// Built here and never registered, this food item carries no tag, so forty direct calls
		// must not wet.
		Item untagged = new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38765_().m_38767_()));
		for (int i = 0; i < 40; i++)
			DrinkableProcedure.execute(console.host().getServer().getPlayer(), new ItemStack(untagged));
		assertEquals(0.0, data().m_128459_("wetCount"));
	}
}
