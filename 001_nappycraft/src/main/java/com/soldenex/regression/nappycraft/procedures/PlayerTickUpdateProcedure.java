/*
 * On each player tick, on both sides, this mirrors NBT state into the attached player variables,
 * syncing after each field. Counters, limits, the on and dry flags, and the display name are
 * copied from persistent NBT or the entity into the attachment. The baby and care flags travel the
 * other way, from the attachment into NBT, where the drinkable and edible handlers read the baby
 * flag. Because the counter is copied every tick, any value added straight to the attachment is
 * replaced by the NBT counter.
 */
package com.soldenex.regression.nappycraft.procedures;

import com.soldenex.regression.nappycraft.network.NctsmukModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlayerTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// This local is never read.
		ItemStack handy = ItemStack.EMPTY;
		{
			NctsmukModVariables.PlayerVariables _vars = entity.getData(NctsmukModVariables.PLAYER_VARIABLES);
			// A missing NBT key reads as 0, so an entity with no stored counter shows 0 in the
			// attachment.
			_vars.wetcount = entity.getPersistentData().getDouble("wetCount");
			_vars.syncPlayerVariables(entity);
		}
		{
			NctsmukModVariables.PlayerVariables _vars = entity.getData(NctsmukModVariables.PLAYER_VARIABLES);
			_vars.newMaxWet = entity.getPersistentData().getDouble("newMaxWet");
			_vars.syncPlayerVariables(entity);
		}
		{
			NctsmukModVariables.PlayerVariables _vars = entity.getData(NctsmukModVariables.PLAYER_VARIABLES);
			_vars.messcount = entity.getPersistentData().getDouble("messCount");
			_vars.syncPlayerVariables(entity);
		}
		{
			NctsmukModVariables.PlayerVariables _vars = entity.getData(NctsmukModVariables.PLAYER_VARIABLES);
			_vars.newMaxMess = entity.getPersistentData().getDouble("newMaxMess");
			_vars.syncPlayerVariables(entity);
		}
		// The direction reverses here: the attachment is the source, and NBT receives the value
		// for the other procedures.
		entity.getPersistentData().putBoolean("isBaby", (entity.getData(NctsmukModVariables.PLAYER_VARIABLES).isbaby));
		entity.getPersistentData().putBoolean("isCare", (entity.getData(NctsmukModVariables.PLAYER_VARIABLES).iscare));
		{
			NctsmukModVariables.PlayerVariables _vars = entity.getData(NctsmukModVariables.PLAYER_VARIABLES);
			_vars.NappyOn = entity.getPersistentData().getBoolean("NappyOn");
			_vars.syncPlayerVariables(entity);
		}
		{
			NctsmukModVariables.PlayerVariables _vars = entity.getData(NctsmukModVariables.PLAYER_VARIABLES);
			_vars.NappyDry = entity.getPersistentData().getBoolean("NappyDry");
			_vars.syncPlayerVariables(entity);
		}
		{
			NctsmukModVariables.PlayerVariables _vars = entity.getData(NctsmukModVariables.PLAYER_VARIABLES);
			// The display name is stored as its plain string form.
			_vars.plaerusedit = (entity.getDisplayName().getString());
			_vars.syncPlayerVariables(entity);
		}
	}
}
