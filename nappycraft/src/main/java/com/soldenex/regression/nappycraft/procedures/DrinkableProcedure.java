/*
 * When a living entity finishes using a forge:isdrinkable item, raises its wet count by at most
 * one, and only when m_5776_ is false. Three cases decide whether the count can rise, and no two
 * can match together: a worn forge:nappies_dry item, a tagless nappy with NappyOn and NappyDry
 * set, or no nappy with isBaby set. Each case has its own 50% roll. The count is kept twice: in
 * the capability field wetcount and in the persistent wetCount that CheckifnappyiswetProcedure
 * compares with newMaxWet.
 */
package com.soldenex.regression.nappycraft.procedures;

import com.soldenex.regression.nappycraft.network.NctsmukModVariables;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DrinkableProcedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		// Finish fires when an entity completes using an item.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getItem());
		}
	}

	/**
	 * Entry point for direct callers; the event is passed as null and never read.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null || entity.f_19853_.m_5776_())
			return;
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:isdrinkable")))) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))) {
				// A 50% roll comes first, then a cap: the count rises only while wetCount is below
				// newMaxWet. With newMaxWet 6 it can climb from 5 to 6 and no further. An absent
				// newMaxWet reads as 0.0 and blocks every increment.
				if (Math.random() < 0.5) {
					if (entity.getPersistentData().m_128459_("wetCount") < entity.getPersistentData().m_128459_("newMaxWet")) {
						{
							// The current value is read with orElse on a fresh PlayerVariables,
							// but ifPresent writes only when the capability exists. An entity
							// without the capability therefore changes only its persistent count.
							double _setval = ((NctsmukModVariables.PlayerVariables) entity
									.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NctsmukModVariables.PlayerVariables())).wetcount
									+ 1;
							entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.wetcount = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The persistent counter is raised separately, and it is the one the cap
						// above and the wet check compare.
						entity.getPersistentData().m_128347_("wetCount", entity.getPersistentData().m_128459_("wetCount") + 1);
					}
				}
			}
			// Applies only to a tagless nappy with NappyOn and NappyDry set. The roll sits last in
			// the && chain, so it is drawn only when the flags match.
			if (!(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
					&& (!(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
					&& (entity.getPersistentData().m_128471_("NappyOn") && (entity.getPersistentData().m_128471_("NappyDry") && Math.random() < 0.5)))) {
				if (entity.getPersistentData().m_128459_("wetCount") < entity.getPersistentData().m_128459_("newMaxWet")) {
					{
						double _setval = ((NctsmukModVariables.PlayerVariables) entity
								.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NctsmukModVariables.PlayerVariables())).wetcount + 1;
						entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wetcount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.getPersistentData().m_128347_("wetCount", entity.getPersistentData().m_128459_("wetCount") + 1);
				}
			}
			// Applies only with no nappy at all (no tag and NappyOn clear) and isBaby set. The
			// same cap and double increment follow.
			if (!(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
					&& (!(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
					&& (!entity.getPersistentData().m_128471_("NappyOn") && (entity.getPersistentData().m_128471_("isBaby") && Math.random() < 0.5)))) {
				if (entity.getPersistentData().m_128459_("wetCount") < entity.getPersistentData().m_128459_("newMaxWet")) {
					{
						double _setval = ((NctsmukModVariables.PlayerVariables) entity
								.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NctsmukModVariables.PlayerVariables())).wetcount + 1;
						entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wetcount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.getPersistentData().m_128347_("wetCount", entity.getPersistentData().m_128459_("wetCount") + 1);
				}
			}
		}
	}
}
