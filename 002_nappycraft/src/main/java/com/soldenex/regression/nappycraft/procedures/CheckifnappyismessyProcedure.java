/*
 * Replaces a dry legs item with its "used" counterpart once the wearer's mess count reaches its
 * limit. Each player tick at END runs execute on the server, and only while the static
 * NctsmukModVariables.ismessenabled flag is true. Both compared numbers are doubles read from the
 * entity's persistent data, not from the player capability.
 */
package com.soldenex.regression.nappycraft.procedures;

import com.soldenex.regression.nappycraft.network.NctsmukModVariables;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CheckifnappyismessyProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Stays the empty stack unless the swap branch replaces it.
		ItemStack gemthis = ItemStack.f_41583_;
		if (!world.m_5776_()) {
			if (NctsmukModVariables.ismessenabled) {
				// Missing persistent keys read as 0. With neither "messtCount" nor "newMaxMess"
				// set, the test 0 >= 0 passes for any dry item.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry"))) && ((entity.getPersistentData().m_128459_("messtCount")) >= (entity.getPersistentData().m_128459_("newMaxMess")) && NctsmukModVariables.ismessenabled))) {
					// These persistent-data values are written before the swap; nothing in this
					// procedure reads them back.
					entity.getPersistentData().m_128347_("nappyOff", (2));
					entity.getPersistentData().m_128347_("msgBank", (2));
					entity.getPersistentData().m_128379_("isReady", false);
					// The replacement comes from the worn item's registry id: an id ending in
					// "a_leggings" becomes the same id ending in "a_used_leggings", then
					// lowercased. An id without that substring is looked up unchanged.
					gemthis = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()).toString()).replace("a_leggings", "a_used_leggings").toLowerCase(Locale.ENGLISH))));
					// Both enchantments go onto the new stack at level 10.
					gemthis.m_41663_(Enchantments.f_44975_, 10);
					gemthis.m_41663_(Enchantments.f_44963_, 10);
					if (entity instanceof Player _player) {
						// In the armor list, index 1 is the legs slot, and setChanged marks the
						// inventory as changed. Other living entities are handled through the
						// equipment-slot setter instead.
						_player.m_150109_().f_35975_.set(1, gemthis);
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.LEGS, gemthis);
					}
				}
			}
		}
	}
}
