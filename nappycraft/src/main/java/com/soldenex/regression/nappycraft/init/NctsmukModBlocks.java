/*
 * Declares every block of the mod in one deferred register and, on the client only, sets up how
 * each block is drawn. Each field pairs a registry path with a constructor reference. Forge calls
 * those constructors later, when the register that NctsmukMod's constructor attached to the mod
 * bus receives the block registry event, so the RegistryObject fields hold no block before then.
 * Once registration is done, the client setup event runs clientSetup, which asks each block class
 * to register its own render layer. A new block therefore needs both a field here and, if its
 * class defines registerRenderLayer, a matching line in clientSetup.
 */
package com.soldenex.regression.nappycraft.init;

import com.soldenex.regression.nappycraft.NctsmukMod;
import com.soldenex.regression.nappycraft.block.BlueWhiteNappyPalletBlock;
import com.soldenex.regression.nappycraft.block.FullBlackPalletBlock;
import com.soldenex.regression.nappycraft.block.FullBluePalletBlock;
import com.soldenex.regression.nappycraft.block.FullDiamondPalletBlock;
import com.soldenex.regression.nappycraft.block.FullGalaxyPalletBlock;
import com.soldenex.regression.nappycraft.block.FullMasterchiefPalletBlock;
import com.soldenex.regression.nappycraft.block.FullNetheritePalletBlock;
import com.soldenex.regression.nappycraft.block.FullPurplePalletBlock;
import com.soldenex.regression.nappycraft.block.GoldenPhantomPalletBlock;
import com.soldenex.regression.nappycraft.block.GreenWhitePalletBlock;
import com.soldenex.regression.nappycraft.block.NappyPalletDefaultBlock;
import com.soldenex.regression.nappycraft.block.PalletBlock;
import com.soldenex.regression.nappycraft.block.PenguinWhitePalletBlock;
import com.soldenex.regression.nappycraft.block.PhantomWhitesPalletBlock;
import com.soldenex.regression.nappycraft.block.PinkWhitePalletBlock;
import com.soldenex.regression.nappycraft.block.RosePhantomPalletBlock;
import com.soldenex.regression.nappycraft.block.WhiteNappyPalletBlock;
import com.soldenex.regression.nappycraft.block.YellowWhitePalletBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NctsmukModBlocks {
	/**
	 * Entries are placed under the mod's namespace, so the path "pallet" becomes nctsmuk:pallet.
	 * The register stays inert until register(bus) is called on it, and NctsmukMod's constructor
	 * makes that call.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, NctsmukMod.MODID);
	/**
	 * Paths must be unique within this register and lowercase, as ResourceLocation requires. The
	 * block is built from PalletBlock::new only when the registry event fires, and get() on the
	 * field is usable only after that.
	 */
	public static final RegistryObject<Block> PALLET = REGISTRY.register("pallet", PalletBlock::new);
	/**
	 * These paths are the ids that saved worlds and data files refer to, so renaming one means
	 * anything stored under the old id no longer resolves to a block.
	 */
	public static final RegistryObject<Block> NAPPY_PALLET_DEFAULT = REGISTRY.register("nappy_pallet_default", NappyPalletDefaultBlock::new);
	public static final RegistryObject<Block> WHITE_NAPPY_PALLET = REGISTRY.register("white_nappy_pallet", WhiteNappyPalletBlock::new);
	public static final RegistryObject<Block> YELLOW_WHITE_PALLET = REGISTRY.register("yellow_white_pallet", YellowWhitePalletBlock::new);
	public static final RegistryObject<Block> GREEN_WHITE_PALLET = REGISTRY.register("green_white_pallet", GreenWhitePalletBlock::new);
	public static final RegistryObject<Block> BLUE_WHITE_NAPPY_PALLET = REGISTRY.register("blue_white_nappy_pallet",
			BlueWhiteNappyPalletBlock::new);
	public static final RegistryObject<Block> PINK_WHITE_PALLET = REGISTRY.register("pink_white_pallet", PinkWhitePalletBlock::new);
	public static final RegistryObject<Block> PENGUIN_WHITE_PALLET = REGISTRY.register("penguin_white_pallet", PenguinWhitePalletBlock::new);
	public static final RegistryObject<Block> FULL_BLUE_PALLET = REGISTRY.register("full_blue_pallet", FullBluePalletBlock::new);
	public static final RegistryObject<Block> FULL_PURPLE_PALLET = REGISTRY.register("full_purple_pallet", FullPurplePalletBlock::new);
	public static final RegistryObject<Block> FULL_BLACK_PALLET = REGISTRY.register("full_black_pallet", FullBlackPalletBlock::new);
	public static final RegistryObject<Block> FULL_DIAMOND_PALLET = REGISTRY.register("full_diamond_pallet", FullDiamondPalletBlock::new);
	public static final RegistryObject<Block> FULL_MASTERCHIEF_PALLET = REGISTRY.register("full_masterchief_pallet",
			FullMasterchiefPalletBlock::new);
	public static final RegistryObject<Block> FULL_NETHERITE_PALLET = REGISTRY.register("full_netherite_pallet", FullNetheritePalletBlock::new);
	public static final RegistryObject<Block> FULL_GALAXY_PALLET = REGISTRY.register("full_galaxy_pallet", FullGalaxyPalletBlock::new);
	public static final RegistryObject<Block> PHANTOM_WHITES_PALLET = REGISTRY.register("phantom_whites_pallet", PhantomWhitesPalletBlock::new);
	public static final RegistryObject<Block> ROSE_PHANTOM_PALLET = REGISTRY.register("rose_phantom_pallet", RosePhantomPalletBlock::new);
	public static final RegistryObject<Block> GOLDEN_PHANTOM_PALLET = REGISTRY.register("golden_phantom_pallet", GoldenPhantomPalletBlock::new);

	// Only subscribed on the client, accessing client side code from here is safe
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		/**
		 * This runs on the mod bus during client setup, which comes after registration, so every
		 * registerRenderLayer call below happens once all the blocks above exist.
		 */
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// The calls match the eighteen fields above one for one and in the same order, which
			// makes a missing line easy to spot when a block is added or removed.
			PalletBlock.registerRenderLayer();
			NappyPalletDefaultBlock.registerRenderLayer();
			WhiteNappyPalletBlock.registerRenderLayer();
			YellowWhitePalletBlock.registerRenderLayer();
			GreenWhitePalletBlock.registerRenderLayer();
			BlueWhiteNappyPalletBlock.registerRenderLayer();
			PinkWhitePalletBlock.registerRenderLayer();
			PenguinWhitePalletBlock.registerRenderLayer();
			FullBluePalletBlock.registerRenderLayer();
			FullPurplePalletBlock.registerRenderLayer();
			FullBlackPalletBlock.registerRenderLayer();
			FullDiamondPalletBlock.registerRenderLayer();
			FullMasterchiefPalletBlock.registerRenderLayer();
			FullNetheritePalletBlock.registerRenderLayer();
			FullGalaxyPalletBlock.registerRenderLayer();
			PhantomWhitesPalletBlock.registerRenderLayer();
			RosePhantomPalletBlock.registerRenderLayer();
			GoldenPhantomPalletBlock.registerRenderLayer();
		}
	}
}
