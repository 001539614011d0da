/*
 * At the END phase of each player tick, copies state between the entity's persistent data and its
 * player-variables capability. The wetCount, newMaxWet, messCount and newMaxMess doubles and the
 * entity's name go from persistent data into the capability, with a sync after each field, so five
 * syncs run per tick. The isbaby and iscare flags go the other way, from the capability into the
 * persistent keys isBaby and isCare. Persistent data is thus the source for the counters, and the
 * capability is the source for the flags.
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
		// A key that was never written reads as 0, so a fresh player's capability counters are set
		// to 0 on every tick.
		final double _setval = entity.getPersistentData().m_128459_("wetCount");
		entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((NctsmukModVariables.PlayerVariables) capability).wetcount = _setval;
			((NctsmukModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		final double _setval1 = entity.getPersistentData().m_128459_("newMaxWet");
		entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((NctsmukModVariables.PlayerVariables) capability).newMaxWet = _setval1;
			((NctsmukModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		final double _setval2 = entity.getPersistentData().m_128459_("messCount");
		entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((NctsmukModVariables.PlayerVariables) capability).messcount = _setval2;
			((NctsmukModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		final double _setval3 = entity.getPersistentData().m_128459_("newMaxMess");
		entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((NctsmukModVariables.PlayerVariables) capability).newMaxMess = _setval3;
			((NctsmukModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// If the capability is absent, orElse yields a new PlayerVariables, and that object's
		// default isbaby is written.
		entity.getPersistentData().m_128379_("isBaby", ((entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NctsmukModVariables.PlayerVariables())).isbaby));
		entity.getPersistentData().m_128379_("isCare", ((entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NctsmukModVariables.PlayerVariables())).iscare));
		// The string form of the entity's name component is stored in the capability's plaerusedit
		// field.
		final String _setval4 = entity.m_5446_().getString();
		entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((NctsmukModVariables.PlayerVariables) capability).plaerusedit = _setval4;
			((NctsmukModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
	}
}
