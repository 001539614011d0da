// Stand-in for Minecraft's Items: the vanilla items the mod names (air and paper).
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties());
	public static final Item f_42516_ = new Item(new Item.Properties());
}
