// Stand-in for Minecraft's UseAnim: how an item is held while used.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, DRINK
}
