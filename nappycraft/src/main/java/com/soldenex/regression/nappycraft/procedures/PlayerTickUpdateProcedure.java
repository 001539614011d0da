/*
 * Runs once per player tick, in the END phase, to keep the player-variables capability in step
 * with the entity's persistent data. The wet and mess counts and limits, NappyOn and NappyDry, and
 * the display name flow from persistent data into the capability. isBaby and isCare flow the other
 * way, from the capability into persistent data. Each capability write is followed by its own
 * syncPlayerVariables call, so one tick issues several syncs.
 */
package com.soldenex.regression.nappycraft.procedures;

import com.soldenex.regression.nappycraft.network.NctsmukModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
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
		ItemStack handy = ItemStack.f_41583_;
		double wetCount = 0;
		wetCount = entity.getPersistentData().m_128459_("wetCount");
		{
			final double _setval = wetCount;
			// ifPresent skips the write when the entity lacks this capability. The value is copied
			// to a final local first because the lambda can only capture an effectively final
			// variable.
			entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wetcount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		double newMaxWet = 0;
		newMaxWet = entity.getPersistentData().m_128459_("newMaxWet");
		{
			final double _setval = newMaxWet;
			entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.newMaxWet = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		double messCount = 0;
		messCount = entity.getPersistentData().m_128459_("messCount");
		{
			final double _setval = messCount;
			entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.messcount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		double newMaxMess = 0;
		newMaxMess = entity.getPersistentData().m_128459_("newMaxMess");
		{
			final double _setval = newMaxMess;
			entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.newMaxMess = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// If the capability is absent, orElse supplies a new PlayerVariables, so isBaby and isCare
		// take that object's defaults rather than failing.
		entity.getPersistentData().m_128379_("isBaby", ((entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NctsmukModVariables.PlayerVariables())).isbaby));
		entity.getPersistentData().m_128379_("isCare", ((entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NctsmukModVariables.PlayerVariables())).iscare));
		boolean NappyOn = false;
		NappyOn = entity.getPersistentData().m_128471_("NappyOn");
		{
			final boolean _setval = NappyOn;
			entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NappyOn = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		boolean NappyDry = false;
		NappyDry = entity.getPersistentData().m_128471_("NappyDry");
		{
			final boolean _setval = NappyDry;
			entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.NappyDry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		String playerName = "";
		// The display name is turned into plain text with getString and stored in the capability
		// field plaerusedit.
		playerName = entity.m_5446_().getString();
		{
			final String _setval = playerName;
			entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.plaerusedit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
