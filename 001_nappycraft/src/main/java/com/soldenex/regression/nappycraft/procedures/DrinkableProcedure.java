/*
 * When a living entity finishes using an item tagged drinkable on the server, this may raise its
 * wet counter by one. It checks three exclusive situations: dry-tagged leggings are worn; no
 * tagged item is worn but the on and dry flags are set; or the on flag is clear and the baby flag
 * is set. Each situation increments with a fifty percent roll and only while the counter is below
 * its limit, updating both the persistent NBT counter and the attached player variables. The
 * counter therefore stops at the limit that the wet tick check compares against.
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
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

@EventBusSubscriber
public class DrinkableProcedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getItem());
		}
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		// Returning on the client means the counter changes only once, on the server.
		if (entity == null || entity.level().isClientSide())
			return;
		if ((itemstack).is(ItemTags.create(new ResourceLocation("forge:isdrinkable")))) {
			// The && chain short-circuits, so the random roll is taken only after the legs check
			// passes; each branch rolls independently.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
					&& ((Math.random() < 0.5) && (entity.getPersistentData().getDouble("wetCount") < entity.getPersistentData().getDouble("newMaxWet"))))) {
				NctsmukModVariables.PlayerVariables _vars = entity.getData(NctsmukModVariables.PLAYER_VARIABLES);
				// The attached value is raised from its own current value, not from the NBT
				// counter, so the two can differ until the per-tick copy in the player update
				// overwrites the attached value.
				_vars.wetcount = (entity.getData(NctsmukModVariables.PLAYER_VARIABLES).wetcount + 1);
				_vars.syncPlayerVariables(entity);
				// With a counter of 5 and a limit of 6, one successful drink makes it 6, and later
				// drinks fail the < test.
				entity.getPersistentData().putDouble("wetCount", (entity.getPersistentData().getDouble("wetCount") + 1));
			}
			// Requires both the on and dry flags, matching the second branch of the wet tick
			// check.
			if ((!(((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
					&& ((!((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_used"))))
							&& (entity.getPersistentData().getBoolean("NappyOn") && (entity.getPersistentData().getBoolean("NappyDry") && (Math.random() < 0.5) && (entity.getPersistentData().getDouble("wetCount") < entity.getPersistentData().getDouble("newMaxWet"))))))))) {
				NctsmukModVariables.PlayerVariables _vars = entity.getData(NctsmukModVariables.PLAYER_VARIABLES);
				_vars.wetcount = (entity.getData(NctsmukModVariables.PLAYER_VARIABLES).wetcount + 1);
				_vars.syncPlayerVariables(entity);
				entity.getPersistentData().putDouble("wetCount", (entity.getPersistentData().getDouble("wetCount") + 1));
			}
			// Reached only with the on flag clear, so it cannot overlap the branch above; the baby
			// flag is copied into NBT by the player update.
			if ((!(((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
					&& ((!((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_used"))))
							&& ((!(entity.getPersistentData().getBoolean("NappyOn"))) && ((entity.getPersistentData().getBoolean("isBaby")) && ((Math.random() < 0.5) && (entity.getPersistentData().getDouble("wetCount") < entity.getPersistentData().getDouble("newMaxWet")))))))))) {
				NctsmukModVariables.PlayerVariables _vars = entity.getData(NctsmukModVariables.PLAYER_VARIABLES);
				_vars.wetcount = (entity.getData(NctsmukModVariables.PLAYER_VARIABLES).wetcount + 1);
				_vars.syncPlayerVariables(entity);
				entity.getPersistentData().putDouble("wetCount", (entity.getPersistentData().getDouble("wetCount") + 1));
			}
		}
	}
}
