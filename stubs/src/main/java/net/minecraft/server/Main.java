// Stand-in for Minecraft's dedicated server console: starts the host with the mods on the classpath and runs console lines from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static PrintStream out = System.out;
	private MinecraftServer server;

	public Main(PrintStream output) {
		out = output;
	}

	public static void print(String line) {
		out.println(line);
	}

	/**
	 * Unlike Minecraft's server Main, which starts a dedicated server from its properties file and
	 * world folder, this main runs a fixed one-player session driven by the console words in
	 * execute.
	 */
	public static void main(String[] args) throws IOException {
		Main host = new Main(new PrintStream(System.out, true, StandardCharsets.UTF_8));
		host.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && host.execute(line)) {
		}
	}

	/** Loads the mods (once per process), starts a new world and lets the player "Dev" join; prints the summary line. */
	public void start() {
		List<String> mods = ModLoader.loadMods();
		server = new MinecraftServer();
		List<Block> blocks = modEntries(ForgeRegistries.BLOCKS.getEntries());
		List<Item> items = modEntries(ForgeRegistries.ITEMS.getEntries());
		long cutout = blocks.stream().filter(b -> ItemBlockRenderTypes.getRenderLayer(b) == RenderType.m_110463_()).count();
		Map<CreativeModeTab, Long> tabs = items.stream().filter(i -> i.getItemCategory() != null)
				.collect(Collectors.groupingBy(Item::getItemCategory, LinkedHashMap::new, Collectors.counting()));
		StringBuilder summary = new StringBuilder("[host] mods loaded: " + String.join(", ", mods) + "; blocks: " + blocks.size() + " (cutout render layer: " + cutout + "); items: "
				+ items.size());
		tabs.forEach((tab, count) -> summary.append("; tab ").append(tab.getRecipeFolderName()).append(": icon ").append(ForgeRegistries.ITEMS.getKey(tab.m_6976_().m_41720_()))
				.append(", ").append(count).append(" items"));
		print(summary.toString());
		server.login(server.newPlayer("Dev"));
	}

	private static <T> List<T> modEntries(Map<ResourceLocation, T> entries) {
		List<T> list = new ArrayList<>();
		entries.forEach((id, value) -> {
			if (!id.getNamespace().equals("minecraft"))
				list.add(value);
		});
		return list;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** Runs one console line; false after "quit". */
	public boolean execute(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].startsWith("/"))
				server.m_129892_().m_230957_(server.createCommandSourceStack(), line.trim());
			else {
				switch (words[0]) {
					case "" -> {
					}
					case "quit" -> {
						return false;
					}
					// give, use, tick, status, respawn and relog are console words of this stub,
					// not vanilla commands; give here names no player and replaces the main-hand
					// stack.
					case "give" -> give(words);
					case "use" -> use();
					case "tick" -> {
						for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
							server.tick();
					}
					case "gamerule" -> gamerule(words);
					case "status" -> status();
					case "respawn" -> server.respawn();
					case "relog" -> server.relog();
					default -> print("[error] Unknown console command: " + words[0]
							+ " (commands: /<mod command>, give <id> [count], use, tick [n], gamerule <name> [true|false], status, respawn, relog, quit)");
				}
			}
		} catch (RuntimeException e) {
			print("[error] " + e);
		}
		server.syncClient();
		return true;
	}

	private void give(String[] words) {
		ResourceLocation id = new ResourceLocation(words.length > 1 ? words[1] : "");
		if (words.length < 2 || !ForgeRegistries.ITEMS.containsKey(id)) {
			print("[error] Unknown item: " + (words.length > 1 ? words[1] : "(none given)"));
			return;
		}
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(id), words.length > 2 ? Integer.parseInt(words[2]) : 1);
		server.getPlayer().setMainHandItem(stack);
		print("[give] " + stack + " in the main hand of " + server.getPlayer().getName());
	}

	/** A right-click with the main-hand stack, as the game handles it: cooldown, the event, then the item's own use (eat/drink at once, wear armor). */
	private void use() {
		ServerPlayer player = server.getPlayer();
		ItemStack stack = player.m_21205_();
		if (stack.isEmpty() || player.m_36335_().isOnCooldown(stack.m_41720_())) {
			print("[use] nothing happens");
			return;
		}
		// Neither the post result nor any cancellation is checked, unlike the game, where a
		// canceled RightClickItem stops the item's use.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
		stack = player.m_21205_();
		Item item = stack.m_41720_();
		if (stack.isEmpty())
			return;
		// Food is finished in this same call, with no use duration, unlike the game, where eating
		// runs over several ticks first.
		if (item.getFoodProperties() != null) {
			ItemStack before = stack.copy();
			ItemStack result = item.m_5922_(stack, player.f_19853_, player);
			MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, before, result));
			player.setMainHandItem(result);
		} else if (item instanceof ArmorItem armor && player.m_6844_(armor.getSlot()).isEmpty()) {
			player.m_8061_(armor.getSlot(), stack.copy());
			stack.m_41774_(stack.getCount());
		}
	}

	private void gamerule(String[] words) {
		GameRules.Value<?> rule = words.length > 1 ? server.overworld().m_6106_().m_5470_().getRule(words[1]) : null;
		if (rule == null)
			print("[error] Unknown game rule: " + (words.length > 1 ? words[1] : "(none given)"));
		else if (words.length < 3)
			print("[gamerule] " + words[1] + " = " + rule.serialize());
		else if (rule.deserialize(words[2]))
			print("[gamerule] " + words[1] + " is now set to " + rule.serialize());
		else
			print("[error] Invalid value for " + words[1] + ": " + words[2]);
	}

	private void status() {
		ServerPlayer player = server.getPlayer();
		print("[status] main hand: " + player.m_21205_());
		print("[status] legs: " + player.m_6844_(EquipmentSlot.LEGS));
		print("[status] effects: " + (player.getActiveEffects().isEmpty() ? "none" : player.getActiveEffects().stream().map(Object::toString).collect(Collectors.joining(", "))));
		for (Entity entity : server.overworld().getEntities()) {
			if (entity instanceof ItemEntity itemEntity)
				print("[status] on the ground: " + itemEntity.getItem());
		}
		print("[status] persistent data: " + player.getPersistentData());
		Minecraft.m_91087_().f_91074_.getCapabilities().forEach((key, cap) -> {
			if (cap instanceof ICapabilitySerializable<?> serializable) {
				Tag tag = serializable.serializeNBT();
				print("[status] client capability " + key + ": " + tag);
			}
		});
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new PoseStack()));
	}
}
