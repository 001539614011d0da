/*
 * Defines a leg-slot armor item backed by an anonymous ArmorMaterial with the largest scale factor
 * in these files, 33, built anew on each constructor call. The nested Leggings class pins the slot
 * to LEGS, appends one tooltip line after the parent's and always returns one texture path.
 */
package com.soldenex.regression.nappycraft.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class FullDiamondAItem extends ArmorItem {
	public FullDiamondAItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			public int m_7366_(EquipmentSlot slot) {
				// Looks up slot.m_20749_() in a four-entry table and multiplies by 33. For
				// example, index 1 gives 15 * 33 = 495 and index 2 gives 16 * 33 = 528. An index
				// outside 0 to 3 throws ArrayIndexOutOfBoundsException.
				return (new int[]{13, 15, 16, 11})[slot.m_20749_()] * 33;
			}

			public int m_7365_(EquipmentSlot slot) {
				// Only index 1 is nonzero, at 33. The used diamond material drops this to 10.
				return (new int[]{0, 33, 0, 0})[slot.m_20749_()];
			}

			public int m_6646_() {
				return 54;
			}

			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.place"));
			}

			public Ingredient m_6230_() {
				// Builds a one-stack ingredient from Items.f_42516_, the same item the clean blue
				// materials use.
				return Ingredient.m_43927_(new ItemStack[] {new ItemStack(Items.f_42516_)});
			}

			public String m_6082_() {
				return "full_diamond_a";
			}

			public float m_6651_() {
				return 3.0F;
			}

			public float m_6649_() {
				return 0.3F;
			}
		}, slot, properties);
	}

	public static class Leggings extends FullDiamondAItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, (new Item.Properties()).m_41491_(null));
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
			list.add(new TextComponent("A lovely clean richy Rich nappy"));
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Ignores its arguments and returns this path for every call.
			return "nctsmuk:textures/models/armor/fulldiamond_layer_2.png";
		}
	}
}
