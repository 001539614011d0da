/*
 * Defines three boolean game rules in the MISC category, doNappyBuffs, doNappyWarning and
 * doManualWetting, each defaulting to true; the static keys are what code uses to look up a
 * world's current setting.
 */
package com.soldenex.regression.nappycraft.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NctsmukModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> DO_NAPPY_BUFFS = GameRules.m_46189_("doNappyBuffs",
			GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DO_NAPPY_WARNING = GameRules.m_46189_("doNappyWarning",
			GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DO_MANUAL_WETTING = GameRules.m_46189_("doManualWetting",
			GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
