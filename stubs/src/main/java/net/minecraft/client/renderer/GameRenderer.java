// Stand-in for Minecraft's GameRenderer: shows the item-activation animation (printed).
package net.minecraft.client.renderer;

import net.minecraft.server.Main;
import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public void m_109113_(ItemStack stack) {
		Main.print("[item activation] " + stack);
	}
}
