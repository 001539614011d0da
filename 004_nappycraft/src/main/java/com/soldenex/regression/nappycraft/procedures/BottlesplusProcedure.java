/*
 * Handles use of a baby bottle. A living entity whose leg-slot item is in the forge:nappies_dry
 * tag may get one step wetter: this happens on a 50% roll, and only while its persistent
 * "wetCount" is below "newMaxWet". The step is written both to the player-variables capability and
 * to persistent data. Whether or not that happens, the procedure then removes twelve mob effects
 * from the entity. On the server it also drops a BABY_BOTTLE item at the given coordinates.
 */
package com.soldenex.regression.nappycraft.procedures;

import com.soldenex.regression.nappycraft.init.NctsmukModItems;
import com.soldenex.regression.nappycraft.network.NctsmukModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BottlesplusProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested against the empty stack, so it never matches the tag. The
		// count check comes last. Absent numeric NBT keys read as 0, so with neither key set the
		// test is 0 < 0 and nothing increments.
		if ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
				&& Math.random() < 0.5 && entity.getPersistentData().m_128459_("wetCount") < entity.getPersistentData().m_128459_("newMaxWet")) {
			{
				// The value comes from the capability, or from a fresh default PlayerVariables
				// when it is absent. In that case ifPresent below writes nothing. The sync call
				// follows the write so the synced copy carries the new count.
				double _setval = ((NctsmukModVariables.PlayerVariables) entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NctsmukModVariables.PlayerVariables())).wetcount + 1;
				entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((NctsmukModVariables.PlayerVariables) capability).wetcount = _setval;
					((NctsmukModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// This counter is read from persistent data, separately from the capability's
				// wetcount. Each one is incremented from its own stored value.
				double _setval = entity.getPersistentData().m_128459_("wetCount") + 1;
				entity.getPersistentData().m_128347_("wetCount", _setval);
			}
		}
		// All twelve removals run on every call, independent of the wetting branch. Each removal
		// repeats its own LivingEntity check.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19597_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19612_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19614_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19590_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19594_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19620_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19615_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19610_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19599_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19604_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19602_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19613_);
		// The drop is spawned only when the world is a Level and not client side.
		if (world instanceof Level _level && !_level.m_5776_()) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) NctsmukModItems.BABY_BOTTLE.get()));
			// The dropped bottle gets a pickup delay of 10 before it can be collected.
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
