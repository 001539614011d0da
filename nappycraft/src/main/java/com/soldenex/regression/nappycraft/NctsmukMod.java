/*
 * Sets the mod up when the loader constructs it. The constructor builds the shared creative tab
 * and then attaches the block and item deferred registers to the mod event bus, so their entries
 * are built during registration. The class also owns the mod's single network channel, and other
 * code adds message types to it through addNetworkMessage.
 */
package com.soldenex.regression.nappycraft;

import com.soldenex.regression.nappycraft.init.NctsmukModBlocks;
import com.soldenex.regression.nappycraft.init.NctsmukModItems;
import com.soldenex.regression.nappycraft.init.NctsmukModTabs;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod("nctsmuk")
public class NctsmukMod {
	public static final Logger LOGGER = LogManager.getLogger(NctsmukMod.class);
	public static final String MODID = "nctsmuk";

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each side offers the version "1" and accepts a peer only if the peer's version equals it, so
	 * changing PROTOCOL_VERSION makes this side refuse peers still on the old value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
			new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;


	public NctsmukMod() {
		// This must run before the item register fires, because item constructors read
		// TAB_NAPPY_CRAFT and would get null if the tab had not been built yet.
		NctsmukModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		// register block and item declarations
		NctsmukModBlocks.REGISTRY.register(bus);
		NctsmukModItems.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Each call takes the next id, starting at 0, so a message's id depends only on call
		// order; client and server must register the same types in the same order for the ids to
		// match.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
