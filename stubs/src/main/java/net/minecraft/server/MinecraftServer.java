// Stand-in for Minecraft's MinecraftServer: one world with its commands and its one player, plus the client's copy of that player (single player).
package net.minecraft.server;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final ServerLevel level;
	private final Level clientLevel;
	private ServerPlayer player;

	public MinecraftServer() {
		LevelData levelData = new LevelData();
		level = new ServerLevel(this, levelData);
		clientLevel = new Level(true, levelData);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerLevel overworld() {
		return level;
	}

	public ServerPlayer getPlayer() {
		return player;
	}

	/** A player joins: the client gets its own copy first, then the server player logs in. */
	public void login(ServerPlayer joining) {
		newClientPlayer(joining.getName());
		player = joining;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joining));
		syncClient();
	}

	/** The client makes its own copy of the player (with its own capabilities) when the player joins or respawns. */
	private void newClientPlayer(String name) {
		LocalPlayer client = new LocalPlayer(clientLevel, name);
		client.gatherCapabilities();
		Minecraft.m_91087_().f_91074_ = client;
	}

	public ServerPlayer newPlayer(String name) {
		ServerPlayer created = new ServerPlayer(level, name);
		created.gatherCapabilities();
		return created;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(message -> Main.print("[error] " + message.getString()), new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), Vec2.f_82462_,
				level, 4, player.getName(), player.m_5446_(), this, player);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		player.tickEffects();
		player.m_36335_().tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	/** The player dies and respawns as a new player object; what mods keep goes over in PlayerEvent.Clone. */
	public void respawn() {
		ServerPlayer original = player;
		original.invalidateCaps();
		ServerPlayer respawned = newPlayer(original.getName());
		respawned.setUUID(UUID.fromString(original.m_20149_()));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, original, true));
		newClientPlayer(respawned.getName());
		player = respawned;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
		syncClient();
	}

	/** Saves the player (persistent data, serializable capabilities, equipment), lets it leave, and logs in a new player loaded from that. */
	public void relog() {
		CompoundTag saved = new CompoundTag();
		saved.m_128365_("ForgeData", player.getPersistentData().copy());
		CompoundTag caps = new CompoundTag();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> cap : player.getCapabilities().entrySet()) {
			if (cap.getValue() instanceof ICapabilitySerializable<?> serializable)
				caps.m_128365_(cap.getKey().toString(), serializable.serializeNBT());
		}
		saved.m_128365_("ForgeCaps", caps);
		for (EquipmentSlot slot : EquipmentSlot.values())
			saved.m_128365_("Armor" + slot.m_20749_(), player.m_6844_(slot).m_41739_(new CompoundTag()));
		saved.m_128365_("MainHand", player.m_21205_().m_41739_(new CompoundTag()));
		saved.m_128359_("UUID", player.m_20149_());

		ServerPlayer loaded = newPlayer(player.getName());
		loaded.setUUID(UUID.fromString(saved.m_128461_("UUID")));
		loaded.setPersistentData(saved.m_128469_("ForgeData"));
		for (Map.Entry<ResourceLocation, ICapabilityProvider> cap : loaded.getCapabilities().entrySet()) {
			if (cap.getValue() instanceof ICapabilitySerializable<?> serializable && caps.contains(cap.getKey().toString()))
				deserialize(serializable, saved.m_128469_("ForgeCaps").m_128469_(cap.getKey().toString()));
		}
		for (EquipmentSlot slot : EquipmentSlot.values())
			loaded.m_8061_(slot, ItemStack.m_41712_(saved.m_128469_("Armor" + slot.m_20749_())));
		loaded.setMainHandItem(ItemStack.m_41712_(saved.m_128469_("MainHand")));
		login(loaded);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Tag> void deserialize(ICapabilitySerializable<T> serializable, Tag tag) {
		serializable.deserializeNBT((T) tag);
	}

	/** The client sees the player's equipment, main hand and data as the server has them. */
	public void syncClient() {
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		for (EquipmentSlot slot : EquipmentSlot.values())
			client.m_8061_(slot, player.m_6844_(slot).copy());
		client.setMainHandItem(player.m_21205_().copy());
		client.setPersistentData(player.getPersistentData().copy());
	}
}
