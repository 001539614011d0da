/*
 * Lets an entity use a held item tagged as a nappy to swap what it wears in the legs slot,
 * dropping a labelled "used" item for whatever it had before. The event handler forwards to a
 * private execute, which runs three independent checks against the main-hand item. The
 * forge:nappies/item tag equips a cursed leggings item. The forge:nappies/phantom tag sets NappyOn
 * without putting anything in the slot. The forge:nappies_bag tag turns the current worn state
 * into a dropped bag item. All three read and reset shared state in the entity's persistent data,
 * such as wetCount, NappyOn, NappyLevel and isMessy.
 */
package com.soldenex.regression.nappycraft.procedures;

import com.soldenex.regression.nappycraft.init.NctsmukModItems;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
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
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Registered on the event bus through the annotation, so the static handler below is found without
 * manual registration.
 */
@EventBusSubscriber
public class TriggerTestProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// RightClickItem fires once per hand, so only the hand matching the entity's used hand
		// goes on, which keeps one click from running the swap twice.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// event.getPos() is the entity's block position, so every dropped item spawns at that
		// block's integer coordinates rather than the exact entity position.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	/**
	 * Public entry for callers without an event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any persistent data is touched.
		if (entity == null)
			return;
		{
			// thisitem is the stack shown and equipped, gemthis is the stack built for dropping,
			// and NameOf is the nappy name put into gemthis's label; all three carry over between
			// the three branches below.
			ItemStack thisitem = ItemStack.EMPTY;
			ItemStack gemthis = ItemStack.EMPTY;
			String NameOf = "";
			// Snapshots the wet count before the branches reset wetCount to 0, so a later branch
			// in the same call (the bag branch, for example) still labels its drop with the count
			// from before the click.
			entity.getPersistentData().putDouble("wetCountOld", (entity.getPersistentData().getDouble("wetCount")));
			// Branch one: the held item is a physical nappy that will replace the legs slot.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies/item"))))) {
				// The three-tick cooldown is added as soon as the tag matches, even if the slot
				// check below then fails and nothing is consumed.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(((entity instanceof LivingEntity _livEnt12 ? _livEnt12.getMainHandItem() : ItemStack.EMPTY).getItem()), (int) 3);
				// Proceeds only when the legs slot is empty, already holds a dry or used nappy, or
				// a phantom nappy is on; any other leggings block the swap unless NappyOn is set.
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())
						|| ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
								|| (entity.getPersistentData().getBoolean("NappyOn"))
								|| ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_used")))))) {
					if (((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))) {
						// Derives the used item's id from the worn one, e.g.
						// "modid:pink_a_leggings" becomes "modid:pink_used". An id that is not
						// registered yields the item registry's default (air), giving an empty
						// stack.
						gemthis = new ItemStack((BuiltInRegistries.ITEM.get(new ResourceLocation(
								BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem()).toString().replace("_a_leggings", "_used").toLowerCase(Locale.ENGLISH)))));
						// getDisplayName wraps the name in square brackets, which are stripped
						// after lowercasing. For a player shown as Tester wearing "Pink Nappy"
						// with wetCountOld 3.0, the label reads "Tester's used pink nappy. Wet:
						// 3.0/ 6.0". The section-sign codes colour the numbers yellow (§e) and
						// reset the style (§r).
						gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(entity.getDisplayName().getString() + "'s used "
								+ (((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getDisplayName().getString().toLowerCase())).replace("]", "").replace("[", "") + ". Wet: \u00A7r\u00A7e"
								+ entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r" + "\u00A7e " + (6.0)));
						// Item entities are only spawned on the server level; on the client this
						// block does nothing.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (gemthis));
							// A 10-tick pickup delay keeps the entity from collecting the drop on
							// the same instant it appears.
							entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					if (((entity instanceof LivingEntity _livEnt7 ? _livEnt7.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_used"))))) {
						// Used leggings map through a different suffix, e.g.
						// "modid:pink_a_used_leggings" becomes "modid:pink_used".
						gemthis = new ItemStack((BuiltInRegistries.ITEM.get(new ResourceLocation(BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt8 ? _livEnt8.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem()).toString()
								.replace("_a_used_leggings", "_used").toLowerCase(Locale.ENGLISH)))));
						// isMessy adds a ", Messy: True" suffix in dark aqua (§3) to the label.
						if (entity.getPersistentData().getBoolean("isMessy")) {
							gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(
									entity.getDisplayName().getString() + "'s used " + (((entity instanceof LivingEntity _livEnt9 ? _livEnt9.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getDisplayName().getString().toLowerCase())).replace("]", "").replace("[",
											"")
											+ ". Wet: \u00A7r\u00A7e" + entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r" + "\u00A7e " + (6.0) + " " + "\u00A7r" + ", Messy: " + "\u00A7r" + "\u00A73True"));
						} else {
							gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(
									entity.getDisplayName().getString() + "'s used " + (((entity instanceof LivingEntity _livEnt10 ? _livEnt10.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getDisplayName().getString().toLowerCase())).replace("]", "").replace("[",
											"")
											+ ". Wet: \u00A7r\u00A7e" + entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r" + "\u00A7e " + (6.0)));
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (gemthis));
							entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					// With a phantom nappy on, nothing physical sits in the slot, so the dropped
					// item is picked from NappyLevel instead of from the worn stack.
					if ((entity.getPersistentData().getBoolean("NappyOn"))) {
						// Levels 0, 3 and 9000 all create FULL_PHANTOM_WHITES_USED and differ only
						// in NameOf. A level outside 0, 1, 2, 3 and 9000 (such as the -1 written
						// below) leaves gemthis and NameOf as earlier steps set them.
						if ((entity.getPersistentData().getDouble("NappyLevel")) == 0) {
							gemthis = new ItemStack((NctsmukModItems.FULL_PHANTOM_WHITES_USED.get()));
							NameOf = "Phantom Whites Nappy";
						}
						if ((entity.getPersistentData().getDouble("NappyLevel")) == 1) {
							gemthis = new ItemStack((NctsmukModItems.FULL_ROSE_PHANTOM_USED.get()));
							NameOf = "Rose Phantom Nappy";
						}
						if ((entity.getPersistentData().getDouble("NappyLevel")) == 2) {
							gemthis = new ItemStack((NctsmukModItems.FULL_GOLDEN_PHANTOM_USED.get()));
							NameOf = "Golden Phantom Nappy";
						}
						if ((entity.getPersistentData().getDouble("NappyLevel")) == 3) {
							gemthis = new ItemStack((NctsmukModItems.FULL_PHANTOM_WHITES_USED.get()));
							NameOf = "Sky Phantom Nappy";
						}
						if ((entity.getPersistentData().getDouble("NappyLevel")) == 9000) {
							gemthis = new ItemStack((NctsmukModItems.FULL_PHANTOM_WHITES_USED.get()));
							NameOf = "Boss Phantom Nappy";
						}
						if (entity.getPersistentData().getBoolean("isMessy")) {
							gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(entity.getDisplayName().getString() + "'s used " + NameOf + ". Wet: \u00A7r\u00A7e" + entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r"
									+ "\u00A7e " + (6.0) + " " + "\u00A7r" + ", Messy: " + "\u00A7r" + "\u00A73True"));
						} else {
							gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(entity.getDisplayName().getString() + "'s used " + NameOf + ". Wet: \u00A7r\u00A7e" + entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r" + "\u00A7e "
									+ (6.0)));
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (gemthis));
							entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					// Resets the shared state for a freshly equipped dry nappy. NappyOn becomes
					// false and NappyLevel -1 because the physical item now replaces any phantom.
					entity.getPersistentData().putDouble("newMaxWet", (6.0));
					entity.getPersistentData().putBoolean("isDry", (true));
					entity.getPersistentData().putBoolean("isMessy", (false));
					entity.getPersistentData().putBoolean("nappyDrop", (false));
					entity.getPersistentData().putBoolean("isReady", (true));
					entity.getPersistentData().putBoolean("NappyOn", (false));
					entity.getPersistentData().putBoolean("NappyDry", (true));
					entity.getPersistentData().putBoolean("NappyMess", (false));
					entity.getPersistentData().putDouble("NappyLevel", (-1));
					entity.getPersistentData().putDouble("wetCount", (0));
					entity.getPersistentData().putDouble("nappyOff", (0));
					// The worn variant is registered as "<held item id>_a_leggings"
					thisitem = new ItemStack(BuiltInRegistries.ITEM.get(new ResourceLocation((BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt11 ? _livEnt11.getMainHandItem() : ItemStack.EMPTY).getItem()).toString() + "_a_leggings").toLowerCase(Locale.ENGLISH))));
					// Binding keeps the item in the slot, and vanishing removes it on death. Level
					// 10 is passed directly to enchant.
					thisitem.enchant(Enchantments.BINDING_CURSE, (int) 10);
					thisitem.enchant(Enchantments.VANISHING_CURSE, (int) 10);
					// These tag checks are separate ifs, so an item in several level tags receives
					// each matching set; levels 2 and 3 apply the same five enchantments.
					if ((thisitem.is(ItemTags.create(new ResourceLocation("forge:nappies_level/1"))))) {
						thisitem.enchant(Enchantments.THORNS, (int) 10);
					}
					if ((thisitem.is(ItemTags.create(new ResourceLocation("forge:nappies_level/2"))))) {
						thisitem.enchant(Enchantments.THORNS, (int) 10);
						thisitem.enchant(Enchantments.MENDING, (int) 1);
						thisitem.enchant(Enchantments.UNBREAKING, (int) 10);
						thisitem.enchant(Enchantments.BLAST_PROTECTION, (int) 10);
						thisitem.enchant(Enchantments.PROJECTILE_PROTECTION, (int) 10);
					}
					if ((thisitem.is(ItemTags.create(new ResourceLocation("forge:nappies_level/3"))))) {
						thisitem.enchant(Enchantments.THORNS, (int) 10);
						thisitem.enchant(Enchantments.MENDING, (int) 1);
						thisitem.enchant(Enchantments.UNBREAKING, (int) 10);
						thisitem.enchant(Enchantments.BLAST_PROTECTION, (int) 10);
						thisitem.enchant(Enchantments.PROJECTILE_PROTECTION, (int) 10);
					}
					// The 9000-level tag gets a different set and no curses beyond the two already
					// applied.
					if ((thisitem.is(ItemTags.create(new ResourceLocation("forge:nappies_level/9000"))))) {
						thisitem.enchant(Enchantments.AQUA_AFFINITY, (int) 10);
						thisitem.enchant(Enchantments.KNOCKBACK, (int) 10);
						thisitem.enchant(Enchantments.SOUL_SPEED, (int) 10);
						thisitem.enchant(Enchantments.FIRE_ASPECT, (int) 10);
					}
					// displayItemActivation plays the client's item pop-up animation.
					// Minecraft.getInstance is client-only, hence the client-side test, which
					// appears twice but is the same check.
					if (world.isClientSide() && (world.isClientSide()))
						Minecraft.getInstance().gameRenderer.displayItemActivation(thisitem);
					// Given the entry condition, this runs only when NappyOn is set and the slot
					// holds some other item, e.g. iron leggings. That item is dropped so the
					// overwrite below does not destroy it.
					if (!((entity instanceof LivingEntity _livEnt32 ? _livEnt32.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem())
							&& !((entity instanceof LivingEntity _livEnt33 ? _livEnt33.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
							&& !((entity instanceof LivingEntity _livEnt34 ? _livEnt34.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_used"))))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (entity instanceof LivingEntity _livEnt35 ? _livEnt35.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY));
							entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					// Players are written through the inventory's armor list, where index 1 is the
					// legs slot (0 feet, 1 legs, 2 chest, 3 head); other living entities use
					// setItemSlot.
					if (entity instanceof Player _setval1) {
						_setval1.getInventory().armor.set(1, thisitem);
						_setval1.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.LEGS, thisitem);
					entity.getPersistentData().putDouble("nappyOff", (0));
					// Consumes the held nappy last, after its registry id was already read to
					// build thisitem; a count of 1 leaves the hand empty.
					if (entity instanceof LivingEntity _entity)
						_entity.getMainHandItem().shrink((int) (1));
				}
			}
			// Branch two: a phantom nappy, which sets NappyOn instead of occupying the slot. It is
			// checked against state that branch one may already have changed in this call.
			if (((entity instanceof LivingEntity _livEnt13 ? _livEnt13.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies/phantom"))))) {
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(((entity instanceof LivingEntity _livEnt26 ? _livEnt26.getMainHandItem() : ItemStack.EMPTY).getItem()), (int) 3);
				// Same entry rule as branch one: empty slot, dry or used nappy worn, or phantom
				// already on.
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) || (entity.getPersistentData().getBoolean("NappyOn"))
						|| ((entity instanceof LivingEntity _livEnt14 ? _livEnt14.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
								|| ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_used")))))) {
					// Drops for the worn item mirror branch one step for step, with the same id
					// suffix rewriting and label format.
					if (((entity instanceof LivingEntity _livEnt16 ? _livEnt16.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))) {
						gemthis = new ItemStack((BuiltInRegistries.ITEM.get(new ResourceLocation(
								BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt17 ? _livEnt17.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem()).toString().replace("_a_leggings", "_used").toLowerCase(Locale.ENGLISH)))));
						gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(entity.getDisplayName().getString() + "'s used "
								+ (((entity instanceof LivingEntity _livEnt18 ? _livEnt18.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getDisplayName().getString().toLowerCase())).replace("]", "").replace("[", "") + ". Wet: \u00A7r\u00A7e"
								+ entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r" + "\u00A7e " + (6.0)));
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (gemthis));
							entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					if (((entity instanceof LivingEntity _livEnt19 ? _livEnt19.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_used"))))) {
						gemthis = new ItemStack((BuiltInRegistries.ITEM.get(new ResourceLocation(BuiltInRegistries.ITEM.getKey((entity instanceof LivingEntity _livEnt20 ? _livEnt20.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem()).toString()
								.replace("_a_used_leggings", "_used").toLowerCase(Locale.ENGLISH)))));
						if (entity.getPersistentData().getBoolean("isMessy")) {
							gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(entity.getDisplayName().getString() + "'s used " + (((entity instanceof LivingEntity _livEnt21 ? _livEnt21.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
									.getDisplayName().getString().toLowerCase())).replace("]", "").replace("[", "") + ". Wet: \u00A7r\u00A7e" + entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r" + "\u00A7e " + (6.0) + " " + "\u00A7r"
									+ ", Messy: " + "\u00A7r" + "\u00A73True"));
						} else {
							gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(entity.getDisplayName().getString() + "'s used " + (((entity instanceof LivingEntity _livEnt22 ? _livEnt22.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
									.getDisplayName().getString().toLowerCase())).replace("]", "").replace("[", "") + ". Wet: \u00A7r\u00A7e" + entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r" + "\u00A7e " + (6.0)));
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (gemthis));
							entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					// Replacing an existing phantom drops its used item chosen from NappyLevel,
					// just as branch one does.
					if ((entity.getPersistentData().getBoolean("NappyOn"))) {
						if ((entity.getPersistentData().getDouble("NappyLevel")) == 0) {
							gemthis = new ItemStack((NctsmukModItems.FULL_PHANTOM_WHITES_USED.get()));
							NameOf = "Phantom Whites Nappy";
						}
						if ((entity.getPersistentData().getDouble("NappyLevel")) == 1) {
							gemthis = new ItemStack((NctsmukModItems.FULL_ROSE_PHANTOM_USED.get()));
							NameOf = "Rose Phantom Nappy";
						}
						if ((entity.getPersistentData().getDouble("NappyLevel")) == 2) {
							gemthis = new ItemStack((NctsmukModItems.FULL_GOLDEN_PHANTOM_USED.get()));
							NameOf = "Golden Phantom Nappy";
						}
						if ((entity.getPersistentData().getDouble("NappyLevel")) == 3) {
							gemthis = new ItemStack((NctsmukModItems.FULL_PHANTOM_WHITES_USED.get()));
							NameOf = "Sky Phantom Nappy";
						}
						if ((entity.getPersistentData().getDouble("NappyLevel")) == 9000) {
							gemthis = new ItemStack((NctsmukModItems.FULL_PHANTOM_WHITES_USED.get()));
							NameOf = "Boss Phantom Nappy";
						}
						// This branch reads NappyMess, not isMessy, to decide the Messy suffix for
						// a replaced phantom.
						if (entity.getPersistentData().getBoolean("NappyMess")) {
							gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(entity.getDisplayName().getString() + "'s used " + NameOf + ". Wet: \u00A7r\u00A7e" + entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r"
									+ "\u00A7e " + (6.0) + " " + "\u00A7r" + ", Messy: " + "\u00A7r" + "\u00A73True"));
						} else {
							gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(entity.getDisplayName().getString() + "'s used " + NameOf + ". Wet: \u00A7r\u00A7e" + entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r" + "\u00A7e "
									+ (6.0)));
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (gemthis));
							entityToSpawn.setPickUpDelay((int) 10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
					// Unlike branch one, NappyOn is set true and NappyLevel is not reset here; it
					// is rewritten from the held item's level tag below.
					entity.getPersistentData().putDouble("newMaxWet", (6.0));
					entity.getPersistentData().putBoolean("isDry", (true));
					entity.getPersistentData().putBoolean("isMessy", (false));
					entity.getPersistentData().putBoolean("nappyDrop", (false));
					entity.getPersistentData().putBoolean("isReady", (true));
					entity.getPersistentData().putBoolean("NappyOn", (true));
					entity.getPersistentData().putBoolean("NappyDry", (true));
					entity.getPersistentData().putBoolean("NappyMess", (false));
					entity.getPersistentData().putDouble("wetCount", (0));
					entity.getPersistentData().putDouble("nappyOff", (0));
					// thisitem is the held stack itself, so the shrink at the end of this branch
					// also reduces the stack shown in the animation.
					thisitem = (entity instanceof LivingEntity _livEnt23 ? _livEnt23.getMainHandItem() : ItemStack.EMPTY);
					if (world.isClientSide() && (world.isClientSide()))
						Minecraft.getInstance().gameRenderer.displayItemActivation(thisitem);
					entity.getPersistentData().putDouble("nappyOff", (0));
					// Each level tag writes its number. A held item in none of these tags keeps
					// the previous NappyLevel; one in several ends with the last match, 9000
					// taking precedence.
					if ((thisitem.is(ItemTags.create(new ResourceLocation("forge:nappies_level/0"))))) {
						entity.getPersistentData().putDouble("NappyLevel", (0));
					}
					if ((thisitem.is(ItemTags.create(new ResourceLocation("forge:nappies_level/1"))))) {
						entity.getPersistentData().putDouble("NappyLevel", (1));
					}
					if ((thisitem.is(ItemTags.create(new ResourceLocation("forge:nappies_level/2"))))) {
						entity.getPersistentData().putDouble("NappyLevel", (2));
					}
					if ((thisitem.is(ItemTags.create(new ResourceLocation("forge:nappies_level/3"))))) {
						entity.getPersistentData().putDouble("NappyLevel", (3));
					}
					if ((thisitem.is(ItemTags.create(new ResourceLocation("forge:nappies_level/9000"))))) {
						entity.getPersistentData().putDouble("NappyLevel", (9000));
					}
					// A physical nappy in the slot was already dropped as a used item above, so
					// the slot is cleared. Other leggings are left in place, since the phantom
					// does not need the slot.
					if (((entity instanceof LivingEntity _livEnt36 ? _livEnt36.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry"))))
							|| ((entity instanceof LivingEntity _livEnt37 ? _livEnt37.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_used"))))) {
						if (entity instanceof Player _setval5) {
							_setval5.getInventory().armor.set(1, new ItemStack(Blocks.AIR));
							_setval5.getInventory().setChanged();
						} else if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
					}
					// Consumes one held phantom nappy only after the state writes and slot changes
					// succeed.
					if (entity instanceof LivingEntity _entity)
						_entity.getMainHandItem().shrink((int) (1));
				}
			}
			// Branch three needs a bag in hand plus something to bag: a phantom on, or a dry or
			// used nappy worn. Empty legs with NappyOn false do nothing.
			if (((entity instanceof LivingEntity _livEnt27 ? _livEnt27.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_bag"))))
					&& ((entity.getPersistentData().getBoolean("NappyOn")) || (entity instanceof LivingEntity _livEnt28 ? _livEnt28.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
							|| (entity instanceof LivingEntity _livEnt29 ? _livEnt29.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:nappies_used"))))) {
				// Every bag drop is the same registered item, with only its label varying.
				gemthis = new ItemStack((BuiltInRegistries.ITEM.get(new ResourceLocation("nctsmuk:used_nappy_bag_pink_tabbed"))));
				// A phantom has no stack to read, so a fixed name is used; otherwise the worn
				// item's bracket-stripped, lowercased display name is used.
				if (entity.getPersistentData().getBoolean("NappyOn")) {
					NameOf = "Phantom Nappy";
				} else {
					NameOf = ((entity instanceof LivingEntity _livEnt30 ? _livEnt30.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getDisplayName().getString().toLowerCase()).replace("]", "").replace("[", "");
				}
				// The Messy suffix here follows isMessy, and the wet figure comes from the
				// snapshot taken at the start of the call.
				if (entity.getPersistentData().getBoolean("isMessy")) {
					gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(entity.getDisplayName().getString() + "'s used " + NameOf + ". Wet: \u00A7r\u00A7e" + entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r" + "\u00A7e "
							+ (6.0) + " " + "\u00A7r" + ", Messy: " + "\u00A7r" + "\u00A73True"));
				} else {
					gemthis.set(DataComponents.CUSTOM_NAME, Component.literal(entity.getDisplayName().getString() + "'s used " + NameOf + ". Wet: \u00A7r\u00A7e" + entity.getPersistentData().getDouble("wetCountOld") + "\u00A7r" + "/" + "\u00A7r" + "\u00A7e "
							+ (6.0)));
				}
				// Clears mess and dryness flags but leaves wetCount untouched, unlike the two
				// equip branches.
				entity.getPersistentData().putBoolean("isMessy", (false));
				entity.getPersistentData().putBoolean("NappyDry", (true));
				entity.getPersistentData().putBoolean("NappyMess", (false));
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(((entity instanceof LivingEntity _livEnt31 ? _livEnt31.getMainHandItem() : ItemStack.EMPTY).getItem()), (int) 3);
				// Consumes one bag before the drop spawns, so a bag whose drop fails to spawn on
				// the client side is still spent.
				if (entity instanceof LivingEntity _entity)
					_entity.getMainHandItem().shrink((int) (1));
				// The enchantments are added after the label, so the custom name stays as built
				// while the glint and listed enchants appear on the drop.
				gemthis.enchant(Enchantments.PROTECTION, (int) 10);
				gemthis.enchant(Enchantments.BINDING_CURSE, (int) 10);
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (gemthis));
					entityToSpawn.setPickUpDelay((int) 10);
					_level.addFreshEntity(entityToSpawn);
				}
				// Only a physical nappy came from the legs slot, so the slot is cleared only when
				// no phantom was on.
				if (!(entity.getPersistentData().getBoolean("NappyOn"))) {
					if (entity instanceof Player _setval7) {
						_setval7.getInventory().armor.set(1, new ItemStack(Blocks.AIR));
						_setval7.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
				}
				// Must follow the check above, which still needs the old NappyOn value to decide
				// whether to clear the slot.
				entity.getPersistentData().putBoolean("NappyOn", (false));
			}
		}
	}
}
