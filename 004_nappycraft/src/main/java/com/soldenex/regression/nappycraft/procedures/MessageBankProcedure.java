/*
 * Delivers queued messages to players. Other code stores a numeric code under the persistent
 * "msgBank" key. On the END phase of each player tick this handler shows the fixed text for codes
 * 1 to 5, or custom text for code 5000, then resets the key to 0 so each message appears once.
 * Code 0 produces nothing, and it is also the value read when the key is absent. Any other code
 * produces nothing and is left in place. Display is limited to the server, but the reset is not.
 */
package com.soldenex.regression.nappycraft.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MessageBankProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is passed on, so a queued code is handled once per tick rather than
		// once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// These are sequential ifs rather than else-if. Each matching branch resets the key to 0,
		// so later checks read 0 and at most one message is sent per tick.
		if (entity.getPersistentData().m_128459_("msgBank") == 1) {
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7d[NappyCraft]\u00A7f: Your nappy is Dry at this time, there is no need to change it."), false);
			}
			{
				// The code is cleared even for non-players, so it is consumed whether or not a
				// message could be shown.
				double _setval = 0;
				entity.getPersistentData().m_128347_("msgBank", _setval);
			}
		}
		if (entity.getPersistentData().m_128459_("msgBank") == 2) {
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7d[NappyCraft]\u00A7f: Your nappy is now full, it's time you change."), false);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("msgBank", _setval);
			}
		}
		if (entity.getPersistentData().m_128459_("msgBank") == 3) {
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7d[NappyCraft]\u00A7f: Even though your not meant to be a baby you still wet yourself pretty well"), false);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("msgBank", _setval);
			}
		}
		if (entity.getPersistentData().m_128459_("msgBank") == 4) {
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7d[NappyCraft]\u00A7f: You are now returning to the adult world, your baby mode and nappy has been removed."), false);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("msgBank", _setval);
			}
		}
		if (entity.getPersistentData().m_128459_("msgBank") == 5) {
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7d[NappyCraft]\u00A7f: \u00A7CPermission denied - Baby mode is enabled!"), false);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("msgBank", _setval);
			}
		}
		// 5000: custom text from "msgBankCustom", on the action bar when "msgBankBar" is set
		if (entity.getPersistentData().m_128459_("msgBank") == 5000) {
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7d[NappyCraft]\u00A7f: " + entity.getPersistentData().m_128461_("msgBankCustom")), (entity.getPersistentData().m_128471_("msgBankBar")));
			}
			{
				// The reset runs after the message is sent, so the custom text fires once;
				// "msgBankCustom" itself is left stored.
				double _setval = 0;
				entity.getPersistentData().m_128347_("msgBank", _setval);
			}
		}
	}
}
