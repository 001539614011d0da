/*
 * Draws the player's nappy wetness as text near the top-left of the HUD before each GUI render,
 * whenever a procedure allows it.
 */
package com.soldenex.regression.nappycraft.client.gui;

import com.soldenex.regression.nappycraft.network.NctsmukModVariables;
import com.soldenex.regression.nappycraft.procedures.HeckDisplayOverlayIngameProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class HeckOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// May be null when no world is loaded.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (HeckDisplayOverlayIngameProcedure.execute(entity)) {
			// Missing capability data falls back to a fresh PlayerVariables, and ".0" is stripped
			// from each number's text, so 3.0 and 12.0 show as "Nappy: 3/12 wet".
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(),
					"Nappy: " + ("" + ((entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NctsmukModVariables.PlayerVariables())).wetcount)).replace(".0", "")
							+ "/" + ("" + ((entity.getCapability(NctsmukModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NctsmukModVariables.PlayerVariables())).newMaxWet)).replace(".0", "")
							+ " wet",
					6, 6, -1);
		}
	}
}
