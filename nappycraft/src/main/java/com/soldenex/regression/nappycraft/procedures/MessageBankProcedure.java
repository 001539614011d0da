/*
 * Works as a one-slot message queue. Other code stores a numeric code in the persistent double
 * msgBank, and at the end of each player tick this code is turned into one message and msgBank is
 * set back to 0. Codes 1 to 5 and 7 each send fixed text to the player's chat, code 6 runs a
 * tellraw command from the server, and code 5000 sends the text stored in msgBankCustom.
 * CheckifnappyiswetProcedure, for example, sets 2 to get the "now full" line. Any other value
 * stays in place, and nothing is sent for it.
 */
package com.soldenex.regression.nappycraft.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MessageBankProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's position is passed along only for code 6, where it becomes the command
			// source's position.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the private overload never reads its event
	 * argument.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The checks are separate ifs, but each matching branch sets msgBank to 0, so later checks
		// see 0 and at most one message goes out per tick.
		if (entity.getPersistentData().m_128459_("msgBank") == 1) {
			// Messages are skipped for non-players and on the client side, but the reset below
			// still runs there.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7d[NappyCraft]\u00A7f: Your nappy is Dry at this time, there is no need to change it."), (false));
			entity.getPersistentData().m_128347_("msgBank", 0);
		}
		if (entity.getPersistentData().m_128459_("msgBank") == 2) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7d[NappyCraft]\u00A7f: Your nappy is now full, it's time you change."), (false));
			entity.getPersistentData().m_128347_("msgBank", 0);
		}
		if (entity.getPersistentData().m_128459_("msgBank") == 3) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7d[NappyCraft]\u00A7f: Even though your not meant to be a baby you still wet yourself pretty well"), (false));
			entity.getPersistentData().m_128347_("msgBank", 0);
		}
		if (entity.getPersistentData().m_128459_("msgBank") == 4) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7d[NappyCraft]\u00A7f: You are now returning to the adult world, your baby mode and nappy has been removed."), (false));
			entity.getPersistentData().m_128347_("msgBank", 0);
		}
		if (entity.getPersistentData().m_128459_("msgBank") == 5) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7d[NappyCraft]\u00A7f: " + ("\u00A7CPermission denied - Baby mode is enabled!")), (false));
			entity.getPersistentData().m_128347_("msgBank", 0);
		}
		if (entity.getPersistentData().m_128459_("msgBank") == 6) {
			// Code 6 acts only on a ServerLevel. It builds a command source with permission level
			// 4 at the player's position and runs tellraw aimed at the entity's UUID string, with
			// a clickable link in the JSON.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"" + ("/tellraw " + entity.m_20149_() + " [\"\",{\"text\":\"[NappyCraft]\",\"color\":\"light_purple\"},\":NappyCraft is installed on this world, you might see players wearing/using armor that looks like nappies/diapers to read more about this warning please visit our mod page or click \",{\"text\":\"Warning Messages\",\"color\":\"dark_purple\",\"clickEvent\":{\"action\":\"open_url\",\"value\":\"https://links.example/docs/Warning%20Messages.md\"},\"hoverEvent\":{\"action\":\"show_text\",\"contents\":[{\"text\":\"Click here to open our GitHub page.\",\"bold\":true,\"color\":\"gold\"}]}},\" right here in Minecraft to open our GitHub Message.\"]"));
			entity.getPersistentData().m_128347_("msgBank", 0);
		}
		if (entity.getPersistentData().m_128459_("msgBank") == 7) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7d[NappyCraft]\u00A7f: Your nappy is now full and a really bad smell as started to come from it, it's time you change."), (false));
			entity.getPersistentData().m_128347_("msgBank", 0);
		}
		// msgBankBar supplies the boolean argument that every fixed message passes as false.
		if (entity.getPersistentData().m_128459_("msgBank") == 5000) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7d[NappyCraft]\u00A7f: " + ((entity.getPersistentData().m_128461_("msgBankCustom")))),
						(entity.getPersistentData().m_128471_("msgBankBar")));
			entity.getPersistentData().m_128347_("msgBank", 0);
		}
	}
}
