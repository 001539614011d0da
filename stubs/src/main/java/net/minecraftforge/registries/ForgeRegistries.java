// Stand-in for Forge's ForgeRegistries: the block, item and sound registries.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {
	/**
	 * Unlike the game's registries, these hold no vanilla entries until ModLoader adds air and
	 * paper.
	 */
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", () -> Blocks.f_50016_);
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", () -> Items.AIR);
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", () -> null);
}
