/*
 * Keeps a set of per-player variables as a Forge capability, defines how they are saved as NBT,
 * and sends them to the owning client. Common setup registers the sync message on the mod's
 * channel, and RegisterCapabilitiesEvent registers the capability type. A provider holding one
 * PlayerVariables is attached to every player that is not a fake player. The server sends the full
 * set to a player's client on login, respawn and dimension change, and the client handler copies
 * it into its local capability. When a player is cloned, some fields always carry over, but the
 * wet and mess state survives only clones that are not caused by death.
 */
package com.soldenex.regression.nappycraft.network;

import com.soldenex.regression.nappycraft.NctsmukMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NctsmukModVariables {
	/**
	 * Static and global, and never saved or synced here. It starts false, so checks gated on it
	 * stay off until other code sets it.
	 */
	public static boolean ismessenabled = false;
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The encoder, decoding constructor and handler are registered together. buffer and the
		// FriendlyByteBuf constructor must agree on the format, which here is a single compound
		// tag.
		NctsmukMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only on the server, since syncing sends a packet. If the capability is absent,
			// orElse supplies a fresh default set and those defaults are what get sent.
			if (!event.getEntity().f_19853_.m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player is revived first so its capability can still be read after death.
			// Otherwise orElse would return defaults, and those defaults would be copied into the
			// new player.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// The fields copied unconditionally are settings and identity that should outlast
			// death.
			clone.isbaby = original.isbaby;
			clone.iscare = original.iscare;
			clone.playerid = original.playerid;
			clone.MaxWetDefault = original.MaxWetDefault;
			clone.ClickRight = original.ClickRight;
			clone.trigger_one = original.trigger_one;
			clone.night = original.night;
			clone.fire = original.fire;
			clone.NappyType = original.NappyType;
			clone.FirstJoined = original.FirstJoined;
			clone.MaxMessDefault = original.MaxMessDefault;
			// After a death clone, the counters and nappy state below stay at their defaults. For
			// example, wetcount 4 becomes 0 after a respawn but stays 4 after a clone that is not
			// a death. A new field must be added to one of these two lists, or it resets on every
			// clone.
			if (!event.isWasDeath()) {
				clone.wetcount = original.wetcount;
				clone.iswet = original.iswet;
				clone.indiaper = original.indiaper;
				clone.plaerusedit = original.plaerusedit;
				clone.newMaxWet = original.newMaxWet;
				clone.ismessy = original.ismessy;
				clone.newMaxMess = original.newMaxMess;
				clone.messcount = original.messcount;
				clone.NappyOn = original.NappyOn;
				clone.NappyDry = original.NappyDry;
			}
		}
	}
	/**
	 * The anonymous CapabilityToken subclass captures the generic type, so CapabilityManager can
	 * return the matching capability.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players are left out, so they get no variables and are never synced.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("nctsmuk", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The same PlayerVariables object backs both the capability lookup and NBT saving, so
		 * changes made through getCapability are the ones that get saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}
	/**
	 * A plain mutable holder. For a field to be saved, synced and kept across clones, it must
	 * appear in writeNBT, readNBT, the sync handler and clonePlayer. The non-zero defaults are
	 * MaxWetDefault 6.0 and MaxMessDefault 1.0.
	 */
	public static class PlayerVariables {
		public double wetcount = 0;
		public boolean iswet = false;
		public boolean indiaper = false;
		public String plaerusedit = "DiaperNappyDiaper";
		public boolean isbaby = false;
		public boolean iscare = false;
		public String playerid = "UserName";
		public double MaxWetDefault = 6.0;
		public boolean ClickRight = false;
		public double newMaxWet = 0;
		public boolean ismessy = false;
		public boolean trigger_one = false;
		public boolean night = false;
		public boolean fire = false;
		public ItemStack NappyType = ItemStack.f_41583_;
		public double FirstJoined = 0;
		public double MaxMessDefault = 1.0;
		public double newMaxMess = 0;
		public double messcount = 0;
		public boolean NappyOn = false;
		public boolean NappyDry = false;
		public void syncPlayerVariables(Entity entity) {
			// Only server players receive the packet, and each receives only its own data.
			if (entity instanceof ServerPlayer serverPlayer)
				NctsmukMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("wetcount", wetcount);
			nbt.m_128379_("iswet", iswet);
			nbt.m_128379_("indiaper", indiaper);
			nbt.m_128359_("plaerusedit", plaerusedit);
			nbt.m_128379_("isbaby", isbaby);
			nbt.m_128379_("iscare", iscare);
			nbt.m_128359_("playerid", playerid);
			nbt.m_128347_("MaxWetDefault", MaxWetDefault);
			nbt.m_128379_("ClickRight", ClickRight);
			nbt.m_128347_("newMaxWet", newMaxWet);
			nbt.m_128379_("ismessy", ismessy);
			nbt.m_128379_("trigger_one", trigger_one);
			nbt.m_128379_("night", night);
			nbt.m_128379_("fire", fire);
			// The item stack is stored as its saved compound under the NappyType key.
			nbt.m_128365_("NappyType", NappyType.m_41739_(new CompoundTag()));
			nbt.m_128347_("FirstJoined", FirstJoined);
			nbt.m_128347_("MaxMessDefault", MaxMessDefault);
			nbt.m_128347_("newMaxMess", newMaxMess);
			nbt.m_128347_("messcount", messcount);
			nbt.m_128379_("NappyOn", NappyOn);
			nbt.m_128379_("NappyDry", NappyDry);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Assumes the tag is a compound, which is what writeNBT produces.
			CompoundTag nbt = (CompoundTag) tag;
			// Missing keys read as 0, false or an empty string, not as the field defaults. For
			// example, data saved without MaxWetDefault loads as 0 rather than 6.0.
			wetcount = nbt.m_128459_("wetcount");
			iswet = nbt.m_128471_("iswet");
			indiaper = nbt.m_128471_("indiaper");
			plaerusedit = nbt.m_128461_("plaerusedit");
			isbaby = nbt.m_128471_("isbaby");
			iscare = nbt.m_128471_("iscare");
			playerid = nbt.m_128461_("playerid");
			MaxWetDefault = nbt.m_128459_("MaxWetDefault");
			ClickRight = nbt.m_128471_("ClickRight");
			newMaxWet = nbt.m_128459_("newMaxWet");
			ismessy = nbt.m_128471_("ismessy");
			trigger_one = nbt.m_128471_("trigger_one");
			night = nbt.m_128471_("night");
			fire = nbt.m_128471_("fire");
			NappyType = ItemStack.m_41712_(nbt.m_128469_("NappyType"));
			FirstJoined = nbt.m_128459_("FirstJoined");
			MaxMessDefault = nbt.m_128459_("MaxMessDefault");
			newMaxMess = nbt.m_128459_("newMaxMess");
			messcount = nbt.m_128459_("messcount");
			NappyOn = nbt.m_128471_("NappyOn");
			NappyDry = nbt.m_128471_("NappyDry");
		}

	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding builds a fresh set from the received compound and must mirror what buffer
			// writes.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole set is sent every time as one compound tag, not only the changed fields.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy runs later on the main game thread through enqueueWork, not on the network
			// thread.
			context.enqueueWork(() -> {
				// Values are applied only on the receiving client; a copy arriving on the server
				// is ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Values are written into the local player's capability. If that capability is
					// missing, they go into a default object that is then discarded.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.wetcount = message.data.wetcount;
					variables.iswet = message.data.iswet;
					variables.indiaper = message.data.indiaper;
					variables.plaerusedit = message.data.plaerusedit;
					variables.isbaby = message.data.isbaby;
					variables.iscare = message.data.iscare;
					variables.playerid = message.data.playerid;
					variables.MaxWetDefault = message.data.MaxWetDefault;
					variables.ClickRight = message.data.ClickRight;
					variables.newMaxWet = message.data.newMaxWet;
					variables.ismessy = message.data.ismessy;
					variables.trigger_one = message.data.trigger_one;
					variables.night = message.data.night;
					variables.fire = message.data.fire;
					// NappyType is assigned by reference from the freshly decoded message.
					variables.NappyType = message.data.NappyType;
					variables.FirstJoined = message.data.FirstJoined;
					variables.MaxMessDefault = message.data.MaxMessDefault;
					variables.newMaxMess = message.data.newMaxMess;
					variables.messcount = message.data.messcount;
					variables.NappyOn = message.data.NappyOn;
					variables.NappyDry = message.data.NappyDry;
				}
			});
			// The packet is marked handled immediately, although the copy runs afterwards in the
			// queued task.
			context.setPacketHandled(true);
		}
	}
}
