// Stand-in for Minecraft's Block: a block with its properties and the item that places it.
package net.minecraft.world.level.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block implements ItemLike {
	private final BlockBehaviour.Properties properties;
	private Item item;

	public Block(BlockBehaviour.Properties properties) {
		this.properties = properties;
	}

	@Override
	public Item m_5456_() {
		return item == null ? Items.AIR : item;
	}

	public void setItem(BlockItem item) {
		this.item = item;
	}
}
