/*
 * Swaps nappy items in an entity's legs slot when a player right-clicks with a tagged item. With a
 * held item tagged forge:nappies/item and a legs slot that is the Blocks.f_50016_ item or tagged
 * dry or used, any worn nappy is dropped as a named used item. The wearer's persistent flags are
 * then reset, and new leggings built from the held item's registry id are enchanted and equipped.
 * With a held item tagged forge:nappies_bag and a nappy worn, the nappy becomes a named bag item
 * that is dropped, and the legs slot is cleared. State lives in the entity's persistent data keys
 * (wetCount, newMaxWet, isMessy and others), which WetCommandExecutedProcedure also reads and
 * writes.
 */
package com.soldenex.regression.nappycraft.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the class on the Forge event bus, so the static handler below receives
 * every right-click item event.
 */
@Mod.EventBusSubscriber
public class TriggerTestProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Events whose hand differs from the value the player returns from m_7655_ are dropped
		// here, so the procedure runs only for that hand.
		if (event.getHand() != event.getPlayer().m_7655_())
			return;
		// The three coordinates of the event's position are widened to double and later used as
		// the spawn point for dropped items.
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Entry for callers that have no event; it forwards with a null event, which the private
	 * method never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The nappy branch and the bag branch are tested one after the other on the held stack, so a
	 * single call can run both if the held item carries both tags.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// thisitem will hold the leggings to equip and gemthis the stack to drop; both start as
		// ItemStack.f_41583_ and are replaced before use.
		ItemStack thisitem = ItemStack.f_41583_;
		ItemStack gemthis = ItemStack.f_41583_;
		// wetCount is copied to wetCountOld before anything changes, so drop names can show the
		// old wetness after wetCount is set to 0 below.
		entity.getPersistentData().m_128347_("wetCountOld", entity.getPersistentData().m_128459_("wetCount"));
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies/item")))) {
			// For players, the held item's Item and 3 are passed to m_36335_().m_41524_ before the
			// legs check, so this happens even when nothing is swapped.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_(), (int) 3);
			// The Blocks.f_50016_ item is what the bag branch writes into the legs slot when it
			// clears it, so this test lets a freshly emptied slot receive a new nappy.
			if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
					|| (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
					|| (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))) {
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))) {
					// The used item id comes from the worn item's registry id with "_a_leggings"
					// replaced by "_used" and then lowercased, e.g. "mod:pink_a_leggings" becomes
					// "mod:pink_used"; an id without that suffix is looked up unchanged.
					gemthis = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((ForgeRegistries.ITEMS.getKey(
							(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()).toString()).replace("_a_leggings", "_used").toLowerCase(Locale.ENGLISH)))));
					// Name format: "<entity name>'s used <legs display name, lowercased, brackets
					// removed>. Wet: <wetCountOld>/ 6.0", plus a "Messy: True" section when
					// isMessy is set; the section-sign pairs are chat formatting codes.
					if (entity.getPersistentData().m_128471_("isMessy"))
						gemthis.m_41714_((new TextComponent(entity.m_5446_().getString() + "'s " + "used " + ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString()).toLowerCase().replace("]", "").replace("[", "") + ". Wet: \u00a7r\u00a7e"
								+ entity.getPersistentData().m_128459_("wetCountOld") + "\u00a7r/\u00a7r\u00a7e" + " 6.0" + " \u00a7r" + ", " + "Messy: " + "\u00a7r" + "\u00a73" + "True")));
					else
						gemthis.m_41714_((new TextComponent(entity.m_5446_().getString() + "'s " + "used " + ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString()).toLowerCase().replace("]", "").replace("[", "") + ". Wet: \u00a7r\u00a7e"
								+ entity.getPersistentData().m_128459_("wetCountOld") + "\u00a7r/\u00a7r\u00a7e" + " 6.0")));
					// Drops are spawned only when m_5776_() is false, at the event coordinates,
					// with m_32010_(10) applied first.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, gemthis);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				// The used tag is tested separately from the dry tag, so an item with both tags
				// produces two drops; this one strips "_a_used_leggings" instead.
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))) {
					gemthis = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((ForgeRegistries.ITEMS.getKey(
							(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()).toString()).replace("_a_used_leggings", "_used").toLowerCase(Locale.ENGLISH)))));
					if (entity.getPersistentData().m_128471_("isMessy"))
						gemthis.m_41714_((new TextComponent(entity.m_5446_().getString() + "'s " + "used " + ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString()).toLowerCase().replace("]", "").replace("[", "") + ". Wet: \u00a7r\u00a7e"
								+ entity.getPersistentData().m_128459_("wetCountOld") + "\u00a7r/\u00a7r\u00a7e" + " 6.0" + " \u00a7r" + ", " + "Messy: " + "\u00a7r" + "\u00a73" + "True")));
					else
						gemthis.m_41714_((new TextComponent(entity.m_5446_().getString() + "'s " + "used " + ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString()).toLowerCase().replace("]", "").replace("[", "") + ". Wet: \u00a7r\u00a7e"
								+ entity.getPersistentData().m_128459_("wetCountOld") + "\u00a7r/\u00a7r\u00a7e" + " 6.0")));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, gemthis);
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				// newMaxWet is reset to 6, matching the fixed " 6.0" shown in drop names, and
				// wetCount to 0, so the next nappy starts dry.
				entity.getPersistentData().m_128347_("newMaxWet", 6);
				entity.getPersistentData().m_128379_("isDry", true);
				entity.getPersistentData().m_128379_("isMessy", false);
				entity.getPersistentData().m_128379_("nappyDrop", false);
				entity.getPersistentData().m_128379_("isReady", true);
				entity.getPersistentData().m_128347_("wetCount", 0);
				entity.getPersistentData().m_128347_("nappyOff", 0);
				// New leggings id is the held item's registry id plus "_a_leggings", lowercased;
				// e.g. "mod:pink" gives "mod:pink_a_leggings", the same suffix the dry case
				// strips.
				thisitem = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(
						(ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_()).toString() + "_a_leggings").toLowerCase(Locale.ENGLISH)))));
				// These two enchantments at level 10 are applied to every new nappy; the level
				// tags below add more, and an item in both level tags receives both sets.
				thisitem.m_41663_(Enchantments.f_44975_, (int) (float) 10);
				thisitem.m_41663_(Enchantments.f_44963_, (int) (float) 10);
				if (thisitem.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/1"))))
					thisitem.m_41663_(Enchantments.f_44972_, (int) (float) 10);
				if (thisitem.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/2")))) {
					thisitem.m_41663_(Enchantments.f_44962_, (int) (float) 1);
					thisitem.m_41663_(Enchantments.f_44986_, (int) (float) 10);
					thisitem.m_41663_(Enchantments.f_44968_, (int) (float) 10);
					thisitem.m_41663_(Enchantments.f_44969_, (int) (float) 10);
				}
				// Runs only where m_5776_() is true, passing the new leggings to
				// Minecraft.m_91087_().f_91063_.m_109113_; the inner check repeats the outer one.
				if (world.m_5776_()) {
					if (world.m_5776_())
						Minecraft.m_91087_().f_91063_.m_109113_(thisitem);
				}
				{
					// Players get the stack written straight into index 1 of the armor list,
					// followed by m_6596_() on the inventory; other living entities go through
					// m_8061_ with the LEGS slot.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// armor slot 1 is the legs slot
						_player.m_150109_().f_35975_.set(1, thisitem);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, thisitem);
				}
				// After the new nappy is equipped, m_41774_(1) is called on the held stack that
				// supplied it.
				entity.getPersistentData().m_128347_("nappyOff", 0);
				(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			}
		}
		// Unlike the nappy branch, an empty legs slot does nothing here: a dry- or used-tagged
		// nappy must be worn.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_bag")))) {
			if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
					|| (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))) {
				// The bag drop always uses this fixed registry id, whatever nappy is worn, but
				// takes its name from the worn item and wetCountOld like the other drops.
				gemthis = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(("nctsmuk:used_nappy_bag_pink_tabbed")))));
				if (entity.getPersistentData().m_128471_("isMessy"))
					gemthis.m_41714_((new TextComponent(entity.m_5446_().getString() + "'s " + "used " + ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString()).toLowerCase().replace("]", "").replace("[", "") + ". Wet: \u00a7r\u00a7e"
							+ entity.getPersistentData().m_128459_("wetCountOld") + "\u00a7r/\u00a7r\u00a7e" + " 6.0" + " \u00a7r" + ", " + "Messy: " + "\u00a7r" + "\u00a73" + "True")));
				else
					gemthis.m_41714_((new TextComponent(entity.m_5446_().getString() + "'s " + "used " + ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41611_().getString()).toLowerCase().replace("]", "").replace("[", "") + ". Wet: \u00a7r\u00a7e"
							+ entity.getPersistentData().m_128459_("wetCountOld") + "\u00a7r/\u00a7r\u00a7e" + " 6.0")));
				// isMessy is cleared only after the name has been built, so the name still records
				// the messy state.
				entity.getPersistentData().m_128379_("isMessy", false);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_(), (int) 3);
				(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				// Both enchantments are added before spawning, so the dropped bag carries them.
				gemthis.m_41663_(Enchantments.f_44965_, (int) 10);
				gemthis.m_41663_(Enchantments.f_44975_, (int) 10);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, gemthis);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				{
					// Writing a Blocks.f_50016_ stack marks the legs slot as empty in a form the
					// nappy branch accepts for its next swap.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
				}
			}
		}
	}
}
