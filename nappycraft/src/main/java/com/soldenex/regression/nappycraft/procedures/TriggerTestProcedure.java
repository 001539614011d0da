/*
 * Handles a right-click with a held item tagged as a nappy item, a phantom nappy or a nappy bag.
 * It drops a named used-nappy item at the given position, resets the wearer's nappy state in
 * persistent data and changes what sits in the legs slot. onRightClickItem filters the event by
 * hand and forwards the click position and player to the private execute; the public overload
 * reaches it with a null event. execute runs three independent tag checks in order against the
 * held stack, so each later check sees the persistent data and legs slot as the earlier ones left
 * them. Flags such as NappyOn, NappyLevel and wetCount are both read and rewritten here.
 */
package com.soldenex.regression.nappycraft.procedures;

import com.soldenex.regression.nappycraft.init.NctsmukModItems;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers this class on the Forge event bus, so onRightClickItem receives
 * right-click-item events without explicit registration.
 */
@Mod.EventBusSubscriber
public class TriggerTestProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Returns early unless the event's hand equals the entity's m_7655_ value, so only the
		// event for that one hand passes on. The block position's three coordinates, read in x, y,
		// z order, become the spot where items are dropped.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null, which the private overload accepts
	 * because its body never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns at once for a null entity, since every branch below reads the entity's
		// persistent data.
		if (entity == null)
			return;
		// Item holds the stack to equip in the legs slot, ItemSpawn the stack dropped into the
		// world, and armorName the label used in the dropped item's name. All three start empty
		// and are replaced only in the branches that apply.
		ItemStack Item = ItemStack.f_41583_;
		ItemStack ItemSpawn = ItemStack.f_41583_;
		String armorName = "";
		// Copies wetCount into wetCountOld before the branches reset wetCount to 0, so each
		// dropped item's name reports the count the wearer had at the moment of the click. For
		// example, a wetCount of 4 still shows as 4 after "Wet: " even though wetCount is 0
		// afterwards.
		entity.getPersistentData().m_128347_("wetCountOld", (entity.getPersistentData().m_128459_("wetCount")));
		// First case: the held stack carries the forge:nappies/item tag. This branch takes off the
		// worn nappy, drops it as a used item and equips a new leggings item derived from the held
		// item.
		if (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21205_().m_204117_(ItemTags.create(new ResourceLocation("forge:nappies/item")))) {
			if (entity instanceof Player _player) {
				// For players, the held item and 3 are passed to m_41524_ before the legs check,
				// so this happens even when that check fails.
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt215 ? _livEnt215.m_21205_() : ItemStack.f_41583_).m_41720_(), (int) 3);
			}
			// Proceeds only when the legs slot holds Blocks.f_50016_'s item or a forge:nappies_dry
			// or forge:nappies_used item, or when NappyOn is set. Any other legs item leaves the
			// entity unchanged apart from wetCountOld and the step above.
			if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_6844_(EquipmentSlot.LEGS).m_41720_() == Blocks.f_50016_.m_5456_() || (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
					|| entity.getPersistentData().m_128471_("NappyOn") || (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used"))))) {
				// A worn dry nappy becomes its used variant by rewriting the registry key of the
				// legs item, e.g. modid:pink_a_leggings becomes modid:pink_used. The name uses the
				// legs item's display text lowercased with brackets removed, so [Pink Nappy] reads
				// as pink nappy; the § pairs are Minecraft formatting codes.
				if (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))) {
					ItemSpawn = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()).toString().replace("_a_leggings", "_used").toLowerCase(java.util.Locale.ENGLISH)))));
					ItemSpawn.m_41714_(Component.m_237113_((entity.m_5446_().getString()) + "'s used " + (entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString().toLowerCase().replace("]", "").replace("[", "") + ". Wet: §r§e" + entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0"));
					// Items are spawned only on a ServerLevel; on any other world the named stack
					// is built but never dropped.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, ItemSpawn);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// A worn used nappy is handled the same way but strips _a_used_leggings instead,
				// e.g. modid:pink_a_used_leggings becomes modid:pink_used. Here the isMessy flag
				// adds the Messy suffix to the name.
				if (entity instanceof LivingEntity _livEnt15 && _livEnt15.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))) {
					ItemSpawn = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()).toString().replace("_a_used_leggings", "_used").toLowerCase(java.util.Locale.ENGLISH)))));
					if (entity.getPersistentData().m_128471_("isMessy")) {
						ItemSpawn.m_41714_(Component.m_237113_((entity.m_5446_().getString()) + "'s used " + (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString().toLowerCase().replace("]", "").replace("[", "") + ". Wet: §r§e"
								+ entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0 §r, Messy: §r§3True"));
					} else {
						ItemSpawn.m_41714_(Component.m_237113_(
								(entity.m_5446_().getString()) + "'s used " + (entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString().toLowerCase().replace("]", "").replace("[", "") + ". Wet: §r§e" + entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0"));
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, ItemSpawn);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// NappyOn marks a phantom nappy with no legs item of its own, so the dropped stack
				// is chosen from NappyLevel: 0, 1, 2, 3 and 9000 each map to a fixed item and
				// label. For any other value, ItemSpawn and armorName keep what the earlier
				// branches left, which is ItemStack.f_41583_ and an empty label if neither legs
				// branch ran.
				if (entity.getPersistentData().m_128471_("NappyOn")) {
					if (entity.getPersistentData().m_128459_("NappyLevel") == 0) {
						ItemSpawn = new ItemStack(NctsmukModItems.FULL_PHANTOM_WHITES_USED.get());
						armorName = "Phantom Whites Nappy";
					}
					if (entity.getPersistentData().m_128459_("NappyLevel") == 1) {
						ItemSpawn = new ItemStack(NctsmukModItems.FULL_ROSE_PHANTOM_USED.get());
						armorName = "Rose Phantom Nappy";
					}
					if (entity.getPersistentData().m_128459_("NappyLevel") == 2) {
						ItemSpawn = new ItemStack(NctsmukModItems.FULL_GOLDEN_PHANTOM_USED.get());
						armorName = "Golden Phantom Nappy";
					}
					if (entity.getPersistentData().m_128459_("NappyLevel") == 3) {
						ItemSpawn = new ItemStack(NctsmukModItems.FULL_PHANTOM_WHITES_USED.get());
						armorName = "Sky Phantom Nappy";
					}
					if (entity.getPersistentData().m_128459_("NappyLevel") == 9000) {
						ItemSpawn = new ItemStack(NctsmukModItems.FULL_PHANTOM_WHITES_USED.get());
						armorName = "Boss Phantom Nappy";
					}
					// In this first case the Messy suffix follows isMessy, which is read here
					// before it is cleared below.
					if (entity.getPersistentData().m_128471_("isMessy")) {
						ItemSpawn.m_41714_(Component.m_237113_((entity.m_5446_().getString()) + "'s used " + armorName + ". Wet: §r§e" + entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0 §r, Messy: §r§3True"));
					} else {
						ItemSpawn.m_41714_(Component.m_237113_((entity.m_5446_().getString()) + "'s used " + armorName + ". Wet: §r§e" + entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0"));
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, ItemSpawn);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Resets the wearer to a fresh dry state only after all drops are named, because
				// those names read wetCountOld and isMessy. NappyOn goes false and NappyLevel goes
				// to -1 because the new nappy is a real legs item rather than a phantom.
				entity.getPersistentData().m_128347_("newMaxWet", 6);
				entity.getPersistentData().m_128379_("isDry", true);
				entity.getPersistentData().m_128379_("isMessy", false);
				entity.getPersistentData().m_128379_("nappyDrop", false);
				entity.getPersistentData().m_128379_("isReady", true);
				entity.getPersistentData().m_128379_("NappyOn", false);
				entity.getPersistentData().m_128379_("NappyDry", true);
				entity.getPersistentData().m_128379_("NappyMess", false);
				entity.getPersistentData().m_128347_("NappyLevel", -1);
				entity.getPersistentData().m_128347_("wetCount", 0);
				entity.getPersistentData().m_128347_("nappyOff", 0);
				// The leggings to equip are found by appending _a_leggings to the held item's
				// registry key, e.g. modid:pink gives modid:pink_a_leggings.
				Item = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt192 ? _livEnt192.m_21205_() : ItemStack.f_41583_).m_41720_()).toString() + "_a_leggings").toLowerCase(java.util.Locale.ENGLISH)))));
				// Each new leggings item gets these two enchantments at level 10. The level-tag
				// checks below add more, and an item in several level tags collects the
				// enchantments of all of them.
				Item.m_41663_(Enchantments.f_44975_, (int) (10));
				Item.m_41663_(Enchantments.f_44963_, (int) (10));
				if (Item.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/1")))) {
					Item.m_41663_(Enchantments.f_44972_, (int) (10));
				}
				if (Item.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/2")))) {
					Item.m_41663_(Enchantments.f_44972_, (int) (10));
					Item.m_41663_(Enchantments.f_44962_, (int) (1));
					Item.m_41663_(Enchantments.f_44986_, (int) (10));
					Item.m_41663_(Enchantments.f_44968_, (int) (10));
					Item.m_41663_(Enchantments.f_44969_, (int) (10));
				}
				if (Item.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/3")))) {
					Item.m_41663_(Enchantments.f_44972_, (int) (10));
					Item.m_41663_(Enchantments.f_44962_, (int) (1));
					Item.m_41663_(Enchantments.f_44986_, (int) (10));
					Item.m_41663_(Enchantments.f_44968_, (int) (10));
					Item.m_41663_(Enchantments.f_44969_, (int) (10));
				}
				if (Item.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/9000")))) {
					Item.m_41663_(Enchantments.f_44971_, (int) (10));
					Item.m_41663_(Enchantments.f_44980_, (int) (10));
					Item.m_41663_(Enchantments.f_44976_, (int) (10));
					Item.m_41663_(Enchantments.f_44981_, (int) (10));
				}
				// The new leggings stack is passed to m_109113_ on the Minecraft client's f_91063_
				// only when world.m_5776_() holds, so the Minecraft client class is reached only
				// under that check.
				if (world.m_5776_() && world.m_5776_()) {
					Minecraft.m_91087_().f_91063_.m_109113_(Item);
				}
				// The outer check let the entity in, so failing all three legs tests here means
				// NappyOn was the reason and the legs slot holds some other item. That item is
				// dropped as it is rather than lost when the slot is overwritten below.
				if (!(entity instanceof LivingEntity _livEnt193 && _livEnt193.m_6844_(EquipmentSlot.LEGS).m_41720_() == Blocks.f_50016_.m_5456_()) && !(entity instanceof LivingEntity _livEnt194 && _livEnt194.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
						&& !(entity instanceof LivingEntity _livEnt195 && _livEnt195.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used"))))) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (entity instanceof LivingEntity _livEnt196 ? _livEnt196.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				{
					// Players get the stack written straight into the armor list, followed by
					// m_6596_. Other living entities go through m_8061_, and entities that are not
					// living are left as they are.
					Entity _ent = entity;
					// armor index 1 is the legs slot
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set((int) 1, Item);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, Item);
				}
				// nappyOff is written again just before the held stack is passed m_41774_(1). That
				// call comes last because Item was built from the held item's key above.
				entity.getPersistentData().m_128347_("nappyOff", 0);
				(entity instanceof LivingEntity _livEnt210 ? _livEnt210.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			}
		}
		// Second case: the held stack carries forge:nappies/phantom. It runs after the first case
		// has finished, on whatever stack is in the main hand then, and equips no item: the
		// phantom nappy exists only as NappyOn and NappyLevel in persistent data.
		if (entity instanceof LivingEntity _livEnt216 && _livEnt216.m_21205_().m_204117_(ItemTags.create(new ResourceLocation("forge:nappies/phantom")))) {
			if (entity instanceof Player _player) {
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt401 ? _livEnt401.m_21205_() : ItemStack.f_41583_).m_41720_(), (int) 3);
			}
			// Same entry condition as the first case, with the tests in a different order; the
			// player step above still runs when this check fails.
			if (entity instanceof LivingEntity _livEnt217 && _livEnt217.m_6844_(EquipmentSlot.LEGS).m_41720_() == Blocks.f_50016_.m_5456_() || entity.getPersistentData().m_128471_("NappyOn") || (entity instanceof LivingEntity _livEnt218 && _livEnt218.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
					|| (entity instanceof LivingEntity _livEnt219 && _livEnt219.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used"))))) {
				if (entity instanceof LivingEntity _livEnt220 && _livEnt220.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))) {
					ItemSpawn = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt223 ? _livEnt223.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()).toString().replace("_a_leggings", "_used").toLowerCase(java.util.Locale.ENGLISH)))));
					ItemSpawn.m_41714_(Component.m_237113_((entity.m_5446_().getString()) + "'s used " + (entity instanceof LivingEntity _livEnt225 ? _livEnt225.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString().toLowerCase().replace("]", "").replace("[", "") + ". Wet: §r§e" + entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0"));
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, ItemSpawn);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (entity instanceof LivingEntity _livEnt226 && _livEnt226.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))) {
					ItemSpawn = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt228 ? _livEnt228.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()).toString().replace("_a_used_leggings", "_used").toLowerCase(java.util.Locale.ENGLISH)))));
					if (entity.getPersistentData().m_128471_("isMessy")) {
						ItemSpawn.m_41714_(Component.m_237113_((entity.m_5446_().getString()) + "'s used " + (entity instanceof LivingEntity _livEnt231 ? _livEnt231.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString().toLowerCase().replace("]", "").replace("[", "") + ". Wet: §r§e"
								+ entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0 §r, Messy: §r§3True"));
					} else {
						ItemSpawn.m_41714_(Component.m_237113_(
								(entity.m_5446_().getString()) + "'s used " + (entity instanceof LivingEntity _livEnt235 ? _livEnt235.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString().toLowerCase().replace("]", "").replace("[", "") + ". Wet: §r§e" + entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0"));
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, ItemSpawn);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Dropping the old phantom uses the NappyLevel left by the previous phantom,
				// before the held item's tags overwrite it below.
				if (entity.getPersistentData().m_128471_("NappyOn")) {
					if (entity.getPersistentData().m_128459_("NappyLevel") == 0) {
						ItemSpawn = new ItemStack(NctsmukModItems.FULL_PHANTOM_WHITES_USED.get());
						armorName = "Phantom Whites Nappy";
					}
					if (entity.getPersistentData().m_128459_("NappyLevel") == 1) {
						ItemSpawn = new ItemStack(NctsmukModItems.FULL_ROSE_PHANTOM_USED.get());
						armorName = "Rose Phantom Nappy";
					}
					if (entity.getPersistentData().m_128459_("NappyLevel") == 2) {
						ItemSpawn = new ItemStack(NctsmukModItems.FULL_GOLDEN_PHANTOM_USED.get());
						armorName = "Golden Phantom Nappy";
					}
					if (entity.getPersistentData().m_128459_("NappyLevel") == 3) {
						ItemSpawn = new ItemStack(NctsmukModItems.FULL_PHANTOM_WHITES_USED.get());
						armorName = "Sky Phantom Nappy";
					}
					if (entity.getPersistentData().m_128459_("NappyLevel") == 9000) {
						ItemSpawn = new ItemStack(NctsmukModItems.FULL_PHANTOM_WHITES_USED.get());
						armorName = "Boss Phantom Nappy";
					}
					// Unlike the other name builders, this one reads NappyMess rather than isMessy
					// to decide the Messy suffix.
					if (entity.getPersistentData().m_128471_("NappyMess")) {
						ItemSpawn.m_41714_(Component.m_237113_((entity.m_5446_().getString()) + "'s used " + armorName + ". Wet: §r§e" + entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0 §r, Messy: §r§3True"));
					} else {
						ItemSpawn.m_41714_(Component.m_237113_((entity.m_5446_().getString()) + "'s used " + armorName + ". Wet: §r§e" + entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0"));
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, ItemSpawn);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// Same reset as the first case, except that NappyOn becomes true and NappyLevel is
				// left for the tag checks below to set.
				entity.getPersistentData().m_128347_("newMaxWet", 6);
				entity.getPersistentData().m_128379_("isDry", true);
				entity.getPersistentData().m_128379_("isMessy", false);
				entity.getPersistentData().m_128379_("nappyDrop", false);
				entity.getPersistentData().m_128379_("isReady", true);
				entity.getPersistentData().m_128379_("NappyOn", true);
				entity.getPersistentData().m_128379_("NappyDry", true);
				entity.getPersistentData().m_128379_("NappyMess", false);
				entity.getPersistentData().m_128347_("wetCount", 0);
				entity.getPersistentData().m_128347_("nappyOff", 0);
				// Item here is the held stack itself rather than a new stack, so its tags must be
				// read before it is passed m_41774_(1) at the end of this branch.
				Item = (entity instanceof LivingEntity _livEnt379 ? _livEnt379.m_21205_() : ItemStack.f_41583_);
				if (world.m_5776_() && world.m_5776_()) {
					Minecraft.m_91087_().f_91063_.m_109113_(Item);
				}
				entity.getPersistentData().m_128347_("nappyOff", 0);
				// Each level tag writes NappyLevel in turn, so a stack in several level tags ends
				// with the last match; level/1 and level/2 together give 2. A stack in none of
				// these tags keeps the old NappyLevel.
				if (Item.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/0")))) {
					entity.getPersistentData().m_128347_("NappyLevel", 0);
				}
				if (Item.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/1")))) {
					entity.getPersistentData().m_128347_("NappyLevel", 1);
				}
				if (Item.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/2")))) {
					entity.getPersistentData().m_128347_("NappyLevel", 2);
				}
				if (Item.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/3")))) {
					entity.getPersistentData().m_128347_("NappyLevel", 3);
				}
				if (Item.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/9000")))) {
					entity.getPersistentData().m_128347_("NappyLevel", 9000);
				}
				// A real dry or used nappy still in the legs slot was already dropped above, so
				// the slot is emptied with a Blocks.f_50016_ stack; any other legs item stays in
				// place.
				if (entity instanceof LivingEntity _livEnt394 && (_livEnt394.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))) || _livEnt394.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used"))))) {
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set((int) 1, new ItemStack(Blocks.f_50016_));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
				}
				(entity instanceof LivingEntity _livEnt396 ? _livEnt396.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			}
		}
		// Third case: the held stack carries forge:nappies_bag while a nappy is worn, either as
		// NappyOn or as a dry or used legs item. Instead of the nappy's own used variant, the
		// fixed used_nappy_bag_pink_tabbed item is dropped.
		if ((entity instanceof LivingEntity _livEnt402 ? _livEnt402.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_bag"))) && (entity.getPersistentData().m_128471_("NappyOn") || (entity instanceof LivingEntity _livEnt404 && _livEnt404.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
				|| (entity instanceof LivingEntity _livEnt405 && _livEnt405.m_6844_(EquipmentSlot.LEGS).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))))) {
			ItemSpawn = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(("nctsmuk:used_nappy_bag_pink_tabbed")))));
			{
				Entity _ent = entity;
				// The label is the generic Phantom Nappy for a phantom; otherwise it is the legs
				// item's display text, lowercased with brackets removed.
				if ((_ent.getPersistentData().m_128471_("NappyOn"))) {
					armorName = "Phantom Nappy";
				} else {
					armorName = (entity instanceof LivingEntity _livEnt407 ? _livEnt407.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString().toLowerCase().replace("]", "").replace("[", "");
				}
			}
			if (entity.getPersistentData().m_128471_("isMessy")) {
				ItemSpawn.m_41714_(Component.m_237113_((entity.m_5446_().getString()) + "'s used " + armorName + ". Wet: §r§e" + entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0 §r, Messy: §r§3True"));
			} else {
				ItemSpawn.m_41714_(Component.m_237113_((entity.m_5446_().getString()) + "'s used " + armorName + ". Wet: §r§e" + entity.getPersistentData().m_128459_("wetCountOld") + "§r/§r§e 6.0"));
			}
			// Only the mess flags are cleared here. Unlike the two cases above, wetCount,
			// newMaxWet and NappyLevel keep their values.
			entity.getPersistentData().m_128379_("isMessy", false);
			entity.getPersistentData().m_128379_("NappyDry", true);
			entity.getPersistentData().m_128379_("NappyMess", false);
			if (entity instanceof Player _player) {
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt422 ? _livEnt422.m_21205_() : ItemStack.f_41583_).m_41720_(), (int) 3);
			}
			(entity instanceof LivingEntity _livEnt414 ? _livEnt414.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			// Enchantments are added to the bag after its name is set and before it is spawned, so
			// the dropped entity carries both.
			ItemSpawn.m_41663_(Enchantments.f_44965_, (int) (10));
			ItemSpawn.m_41663_(Enchantments.f_44975_, (int) (10));
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, ItemSpawn);
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// A real legs nappy is removed only when no phantom was worn. With NappyOn set, the
			// legs slot is left alone, and NappyOn is cleared afterwards in either case.
			if (!entity.getPersistentData().m_128471_("NappyOn")) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set((int) 1, new ItemStack(Blocks.f_50016_));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
				}
			}
			entity.getPersistentData().m_128379_("NappyOn", false);
		}
	}
}
