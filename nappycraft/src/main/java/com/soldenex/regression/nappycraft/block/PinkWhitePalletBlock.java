/*
 * A pallet block with fixed properties and no overridden methods, paired with a static method that
 * registers its render type on the client.
 */
package com.soldenex.regression.nappycraft.block;

import com.soldenex.regression.nappycraft.init.NctsmukModBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class PinkWhitePalletBlock extends Block {
	public PinkWhitePalletBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1f, 10f));
	}

	/**
	 * Only valid after registration, because the block comes from get().
	 */
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(NctsmukModBlocks.PINK_WHITE_PALLET.get(), RenderType.m_110463_());
	}
}
