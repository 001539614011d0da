/*
 * Decides whether the nappy overlay applies to an entity. It returns true when the legs-slot item
 * carries the forge:nappies_dry or forge:nappies_used tag, or when the persistent NappyOn flag is
 * set, and false for a null entity.
 */
package com.soldenex.regression.nappycraft.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HeckDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		boolean rere = false;
		// Non-living entities are tested with ItemStack.f_41583_ in place of a legs item.
		if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
				|| ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used"))))
						|| (entity.getPersistentData().m_128471_("NappyOn")))) {
			return true;
		} else {
			return false;
		}
	}
}
