/*
 * Registers three boolean game rules, all in the MISC category and defaulting to true, during
 * common setup. Their keys are stored in static fields so other code can read each rule per level.
 */
package com.soldenex.regression.nappycraft.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Places the static handler below on the mod event bus, where common setup is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)

public class NctsmukModGameRules {
	/**
	 * Null until the queued setup work runs.
	 */
	public static GameRules.Key<GameRules.BooleanValue> DO_NAPPY_BUFFS;
	public static GameRules.Key<GameRules.BooleanValue> DO_NAPPY_WARNING;
	public static GameRules.Key<GameRules.BooleanValue> DO_MANUAL_WETTING;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// enqueueWork runs the registrations on the main thread after parallel setup, instead of
		// concurrently with other mods.
		event.enqueueWork(() -> {
			DO_NAPPY_BUFFS = GameRules.register("doNappyBuffs", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			DO_NAPPY_WARNING = GameRules.register("doNappyWarning", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
			DO_MANUAL_WETTING = GameRules.register("doManualWetting", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
		});
	}

}
