/*
 * Regression tests for the per-player variables: what a tick copies in from persistent data, what
 * relog and respawn keep, and whether every public field survives the sync message and the sync to
 * the client. Server copies come from the server player's capability, client copies from the
 * client player.
 */
package com.soldenex.regression.nappycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soldenex.regression.nappycraft.network.NctsmukModVariables;
import com.soldenex.regression.nappycraft.network.NctsmukModVariables.PlayerVariables;
import com.soldenex.regression.nappycraft.network.NctsmukModVariables.PlayerVariablesSyncMessage;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class PlayerVariablesTest {
	/**
	 * Passes a null side and turns an absent capability into null.
	 */
	private static PlayerVariables variables(Entity entity) {
		return entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static PlayerVariables client() {
		return variables(Minecraft.m_91087_().f_91074_);
	}

	@Test
	void clientShowsTheDefaultsRightAfterStart() {
		// Straight after start, the client copy holds the defaults: wetcount 0, MaxWetDefault 6
		// and the default plaerusedit text.
		String out = new Console().run("status");
		assertTrue(out.contains("client capability nctsmuk:player_variables: {wetcount:0.0") && out.contains("MaxWetDefault:6.0")
				&& out.contains("plaerusedit:\"DiaperNappyDiaper\""), out);
	}

	@Test
	void tickCopiesNameAndPersistentDataIntoTheVariablesAndTheClient() {
		Console console = new Console();
		CompoundTag data = console.host().getServer().getPlayer().getPersistentData();
		data.m_128347_("wetCount", 2);
		data.m_128347_("newMaxWet", 6);
		data.m_128379_("NappyOn", true);
		data.m_128379_("NappyDry", true);
		// One tick copies the seeded keys into the variables, sets plaerusedit to the player's
		// name and reaches the client.
		String out = console.run("tick", "status");
		assertTrue(out.contains("{wetcount:2.0, ") && out.contains("plaerusedit:\"Dev\"") && out.contains("newMaxWet:6.0") && out.contains("NappyOn:true, NappyDry:true}"), out);
	}

	@Test
	void relogBringsBackVariablesAndPersistentData() {
		Console console = new Console();
		console.host().getServer().getPlayer().getPersistentData().m_128347_("wetCount", 3);
		// The tick fills the variables first, so after relog both the persistent data and the
		// client copy still show 3.
		console.run("tick", "relog");
		String out = console.run("status");
		assertTrue(out.contains("persistent data: {wetCount:3.0"), out);
		assertEquals(3.0, client().wetcount);
		assertEquals("Dev", client().plaerusedit);
	}

	@Test
	void respawnKeepsOnlyWhatCloneCopiesOnDeath() {
		Console console = new Console();
		PlayerVariables server = variables(console.host().getServer().getPlayer());
		server.isbaby = true;
		server.MaxWetDefault = 8;
		server.wetcount = 4;
		server.NappyOn = true;
		// isbaby and MaxWetDefault come through the respawn, while wetcount, NappyOn and
		// plaerusedit fall back to their defaults.
		console.run("respawn");
		assertEquals(true, client().isbaby);
		assertEquals(8.0, client().MaxWetDefault);
		assertEquals(0.0, client().wetcount);
		assertEquals(false, client().NappyOn);
		assertEquals("DiaperNappyDiaper", client().plaerusedit);
	}

	@Test
	void everyFieldSurvivesTheMessageAndTheSyncHandler() throws IllegalAccessException {
		Console console = new Console();
		PlayerVariables sent = variables(console.host().getServer().getPlayer());
		// Gives each public field a changed value: a double becomes its name length plus 0.5, so
		// wetcount gets 8.5; booleans flip, strings gain an x prefix, item stacks become three of
		// one item, and other types are left as they are.
		for (Field field : PlayerVariables.class.getFields()) {
			if (field.getType() == double.class)
				field.setDouble(sent, field.getName().length() + 0.5);
			else if (field.getType() == boolean.class)
				field.setBoolean(sent, !field.getBoolean(sent));
			else if (field.getType() == String.class)
				field.set(sent, "x" + field.getName());
			else if (field.getType() == ItemStack.class)
				field.set(sent, new ItemStack(Items.f_42516_, 3));
		}
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		// Encodes into a fresh buffer and decodes back, so a field missed by either side shows up
		// as a mismatch below.
		PlayerVariablesSyncMessage.buffer(new PlayerVariablesSyncMessage(sent), buffer);
		PlayerVariables decoded = new PlayerVariablesSyncMessage(buffer).data;
		sent.syncPlayerVariables(console.host().getServer().getPlayer());
		for (Field field : PlayerVariables.class.getFields()) {
			assertEquals(String.valueOf(field.get(sent)), String.valueOf(field.get(decoded)), field.getName());
			assertEquals(String.valueOf(field.get(sent)), String.valueOf(field.get(client())), field.getName());
		}
	}
}
