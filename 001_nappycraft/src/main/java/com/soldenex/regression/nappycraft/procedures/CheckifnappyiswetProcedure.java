/*
 * On every player tick, on the server, this checks the entity's wet counter against its limit and
 * reacts once the limit is reached, without consulting the mess switch. When dry-tagged leggings
 * are worn, non-whole stored values are reset first; the leggings are then swapped for a cursed
 * variant, and the wet flag is set true or false on every tick. When no tagged item is worn but
 * the on and dry flags are set, reaching the limit sets the same flags and clears the dry flag
 * instead of swapping items.
 */
package com.soldenex.regression.nappycraft.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class CheckifnappyiswetProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack gemthis = ItemStack.EMPTY;
		// Restricting to the server keeps the item swap and NBT writes authoritative.
		if (!world.isClientSide()) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))) {
				// x % 1 == 0 holds only for whole numbers; a stored 2.5 fails it, so the counter
				// is reset to 0.
				if (!(entity.getPersistentData().getDouble("wetCount") % 1 == 0)) {
					entity.getPersistentData().putDouble("wetCount", 0);
				}
				// A fractional limit such as 5.5 is replaced by 6.
				if (!(entity.getPersistentData().getDouble("newMaxWet") % 1 == 0)) {
					entity.getPersistentData().putDouble("newMaxWet", 6);
				}
				// With a counter of 6 and a limit of 6 this branch swaps the leggings; with 5 it
				// takes the else branch and clears the wet flag.
				if ((entity.getPersistentData().getDouble("wetCount") >= entity.getPersistentData().getDouble("newMaxWet"))) {
					entity.getPersistentData().putDouble("nappyOff", 2);
					entity.getPersistentData().putDouble("msgBank", 2);
					entity.getPersistentData().putBoolean("isReady", false);
					// The wet flag is refreshed every tick while dry-tagged leggings are worn,
					// true here and false in the else branch.
					entity.getPersistentData().putBoolean("isWet", true);
					// Swap the worn leggings for their cursed "used" variant
					gemthis = new ItemStack(BuiltInRegistries.ITEM.get(new ResourceLocation((BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem())).toString().replace("a_leggings", "a_used_leggings").toLowerCase(Locale.ENGLISH))));
					gemthis.enchant(Enchantments.BINDING_CURSE, 10);
					gemthis.enchant(Enchantments.VANISHING_CURSE, 10);
					if (entity instanceof Player _entity) {
						// Slot 1 of the armor list is the legs slot; marking the inventory changed
						// persists and syncs the replacement.
						_entity.getInventory().armor.set(1, gemthis);
						_entity.getInventory().setChanged();
					} else {
						if (entity instanceof LivingEntity _entity) {
							_entity.setItemSlot(EquipmentSlot.LEGS, gemthis);
						}
					}
				} else {
					entity.getPersistentData().putBoolean("isWet", false);
				}
			}
			// Applies only when neither the dry nor the used tag matches the legs slot and both
			// the on and dry flags are set.
			if ((!(((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
					&& ((!((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_used"))))
							&& (entity.getPersistentData().getBoolean("NappyOn") && entity.getPersistentData().getBoolean("NappyDry"))))))) {
				if ((entity.getPersistentData().getDouble("wetCount") >= entity.getPersistentData().getDouble("newMaxWet"))) {
					entity.getPersistentData().putDouble("nappyOff", 2);
					entity.getPersistentData().putDouble("msgBank", 2);
					entity.getPersistentData().putBoolean("isReady", false);
					entity.getPersistentData().putBoolean("isWet", true);
					// Clearing the dry flag makes this branch's condition false on later ticks
					// until that flag is set true again.
					entity.getPersistentData().putBoolean("NappyDry", false);
				} else {
					entity.getPersistentData().putBoolean("isWet", false);
				}
			}
		}
	}
}
