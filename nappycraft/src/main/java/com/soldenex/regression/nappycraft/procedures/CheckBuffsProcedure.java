/*
 * Applies short status effects to a player on every tick, but only when world.m_5776_() is false.
 * Which effects apply depends on the item in the legs slot or on flags in the player's persistent
 * data. A forge:nappies_dry item, or NappyOn and NappyDry both set, opens a tiered buff chain if
 * the DO_NAPPY_BUFFS game rule allows it. A forge:nappies_used item, or NappyOn without NappyDry,
 * adds one separate effect. Each effect lasts 6 ticks and is re-added every tick, so it stays only
 * while its condition keeps holding.
 */
package com.soldenex.regression.nappycraft.procedures;

import com.soldenex.regression.nappycraft.init.NctsmukModGameRules;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CheckBuffsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the body runs once per player per tick instead of
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			LevelAccessor world = event.player.f_19853_;
			execute(event, world, entity);
		}
	}

	/**
	 * Entry point for direct callers; the event is passed as null and the private overload never
	 * reads it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// The grouping is (dry tag OR (NappyOn AND NappyDry)) AND the game rule. Turning
			// DO_NAPPY_BUFFS off therefore disables every tier below, but not the used check at
			// the end.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
					|| (entity.getPersistentData().m_128471_("NappyOn") && entity.getPersistentData().m_128471_("NappyDry")))
					&& world.m_6106_().m_5470_().m_46207_(NctsmukModGameRules.DO_NAPPY_BUFFS)) {
				// A tier passes on its own nappies_level/N tag or when the stored NappyLevel is at
				// least N, so numeric levels stack: NappyLevel 2.5 runs tiers 0, 1 and 2 but not
				// 3. An absent NappyLevel reads as 0.0, which passes tier 0.
				if (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/0")))
						|| entity.getPersistentData().m_128459_("NappyLevel") >= 0)) {
					// Arguments are the effect, 6 ticks, amplifier 0, then two false flags that
					// make it non-ambient with hidden particles.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 6, 0, false, false));
				}
				if (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/1")))
						|| entity.getPersistentData().m_128459_("NappyLevel") >= 1)) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 6, 0, false, false));
					// When tier 2 also passes in the same tick, it re-adds this effect at
					// amplifier 4, and the higher amplifier replaces this one.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 6, 2, false, false));
				}
				if (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/2")))
						|| entity.getPersistentData().m_128459_("NappyLevel") >= 2)) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 6, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 6, 4, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 6, 4, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 6, 4, false, false));
				}
				if (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/3")))
						|| entity.getPersistentData().m_128459_("NappyLevel") >= 3)) {
					// Tier 3 repeats tier 2's effects, which only refreshes them, and adds
					// f_19593_ at amplifier 4.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 6, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 6, 4, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 6, 4, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 6, 4, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 6, 4, false, false));
				}
			}
			// This check sits outside the game-rule check, so it still applies when DO_NAPPY_BUFFS
			// is false. Its flag test is the NappyDry-false case of the dry test above.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
					|| (entity.getPersistentData().m_128471_("NappyOn") && !entity.getPersistentData().m_128471_("NappyDry")))) {
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 6, 1, false, false));
			}
		}
	}
}
