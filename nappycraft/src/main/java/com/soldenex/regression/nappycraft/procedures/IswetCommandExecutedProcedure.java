/*
 * Reports an entity's wetness to the player who ran the command. With a tagged nappy in the legs
 * slot or NappyOn set, it prints wetCount over newMaxWet; otherwise it sends a not-wearing
 * message.
 */
package com.soldenex.regression.nappycraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class IswetCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
				|| ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used"))))
						|| (entity.getPersistentData().m_128471_("NappyOn")))) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						Component.m_237113_("\u00A7d[NappyCraft]\u00A7f: Your nappy is \u00A7r\u00A7e" + ("" + entity.getPersistentData().m_128459_("wetCount")).replace(".0", "") + "\u00A7r/\u00A7e"
								+ ("" + entity.getPersistentData().m_128459_("newMaxWet")).replace(".0", "") + "\u00A7r wet"),
						false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7d[NappyCraft]\u00A7f: You are not wearing a nappy or NappyCraft compatable nappy at this time."), false);
		}
	}
}
