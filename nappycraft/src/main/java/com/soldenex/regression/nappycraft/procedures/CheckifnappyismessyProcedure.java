/*
 * Runs only while NctsmukModVariables.ismessenabled is true. On each player tick it checks whether
 * the stored messtCount has reached newMaxMess. If so, it marks the nappy for removal through
 * nappyOff, msgBank and isReady, and replaces a worn forge:nappies_dry item with its used
 * counterpart. A nappy tracked only by NappyOn and NappyMess gets the same flags but no item swap.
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
import net.minecraft.world.level.ItemLike;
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
			Entity entity = event.player;
			LevelAccessor world = event.player.f_19853_;
			execute(event, world, entity);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Holds the replacement stack; it stays empty unless the threshold is reached.
		ItemStack gemthis = ItemStack.f_41583_;
		if (!world.m_5776_() && NctsmukModVariables.ismessenabled) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))) {
				// Both counts are doubles, and absent keys read as 0.0, so with neither key stored
				// the test is 0 >= 0 and passes.
				if (entity.getPersistentData().m_128459_("messtCount") >= entity.getPersistentData().m_128459_("newMaxMess")) {
					entity.getPersistentData().m_128347_("nappyOff", 2);
					entity.getPersistentData().m_128347_("msgBank", 2);
					entity.getPersistentData().m_128379_("isReady", false);
					// swap the worn dry leggings for their "used" counterpart by registry name
					{
						// Builds the used item's id from the worn item's registry key: every
						// "a_leggings" becomes "a_used_leggings", then the result is lowercased. A
						// key without that text maps back to the same item.
						ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(ForgeRegistries.ITEMS
								.getKey((entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()).toString()
								.replace("a_leggings", "a_used_leggings").toLowerCase(Locale.ENGLISH))));
						gemthis = _setstack;
					}
					// The new stack gets Enchantments.f_44975_ and f_44963_ at level 10 through
					// m_41663_.
					gemthis.m_41663_(Enchantments.f_44975_, (int) 10);
					gemthis.m_41663_(Enchantments.f_44963_, (int) 10);
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							// For players the stack is written straight into armor index 1, the
							// legs entry, and m_6596_ marks the inventory changed. Other living
							// entities go through m_8061_ instead.
							_player.m_150109_().f_35975_.set(1, gemthis);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.LEGS, gemthis);
					}
				}
			}
			// Covers a nappy tracked only by flags: neither tag on the legs item, NappyOn set and
			// NappyMess clear. Only the three flags are written here; nothing is equipped.
			if (!(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
					&& (!(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
					&& (entity.getPersistentData().m_128471_("NappyOn") && !entity.getPersistentData().m_128471_("NappyMess")))) {
				if (entity.getPersistentData().m_128459_("messtCount") >= entity.getPersistentData().m_128459_("newMaxMess")) {
					entity.getPersistentData().m_128347_("nappyOff", 2);
					entity.getPersistentData().m_128347_("msgBank", 2);
					entity.getPersistentData().m_128379_("isReady", false);
				}
			}
		}
	}
}
