/*
 * Handles a wet command on an entity. It first requires that the item in the entity's legs slot
 * carries the dry or used nappy tag. It then raises the entity's persistent wetCount toward its
 * newMaxWet cap: by one step, or straight to the cap when the first argument is "max" or "full".
 * Players get a translated chat message for each outcome, sent only on the server side.
 */
package com.soldenex.regression.nappycraft.procedures;

import java.util.HashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class WetCommandExecutedProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap cmdparams) {
		if (entity == null || cmdparams == null)
			return;
		// A non-living entity is tested against an empty stack, which matches neither tag, so it
		// always takes this no-nappy exit.
		if (!((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used"))))) {
			// The translation key is resolved to a plain string here and shown as a chat line
			// (false), not on the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_(
								Component.m_237115_("command.nctsmuk.wet.nonappy").getString()),
						false);
			// Only on this exit does a first argument of "0000" reset msgBank to 0.
			if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("0000")) {
				entity.getPersistentData().m_128347_("msgBank", 0);
			}
			return;

		}
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("max")
				|| (cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("full")) {
			// Once wetCount has reached newMaxWet, this branch only reports that the entity is
			// full.
			if ((entity.getPersistentData().m_128459_("wetCount")) < (entity.getPersistentData().m_128459_("newMaxWet"))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									Component.m_237115_("command.nctsmuk.wet.maxfill").getString()),
							false);
				entity.getPersistentData().m_128347_("wetCount", entity.getPersistentData().m_128459_("newMaxWet"));

			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									Component.m_237115_("command.nctsmuk.wet.full").getString()),
							false);
			}

		} else if ((entity.getPersistentData().m_128459_("wetCount")) < (entity.getPersistentData().m_128459_("newMaxWet"))) {

			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("command.nctsmuk.wet.action").getString()), false);

			// Increments by one, so wetCount 3 under a cap of 5 becomes 4, whereas "max" would set
			// it to 5.
			entity.getPersistentData().m_128347_("wetCount", (entity.getPersistentData().m_128459_("wetCount")) + 1);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_(
								Component.m_237115_("command.nctsmuk.wet.full").getString()),
						false);
		}

	}

}
