/*
 * Builds leggings armor from an anonymous ArmorMaterial created inside the abstract constructor,
 * so each item instance gets its own material object holding fixed numbers. The nested Leggings
 * class is the only concrete form here. It fixes the slot to LEGS, adds its tooltip line after the
 * superclass's lines, and returns one fixed texture path whatever stack, entity, slot or type is
 * passed.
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

public abstract class FullPurpleAItem extends ArmorItem {
	public FullPurpleAItem(EquipmentSlot slot, Item.Properties props) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// Indexes a four-entry table by slot.m_20749_() and multiplies by 15: index 0
				// gives 195, 1 gives 225, 2 gives 240 and 3 gives 165. Any index outside 0 to 3
				// throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 15;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Only index 1 yields a nonzero value, 15; every other slot index returns 0.
				return new int[]{0, 15, 0, 0}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 54;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.place"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(Items.f_42516_));
			}

			@Override
			public String m_6082_() {
				return "full_purple_a";
			}

			@Override
			public float m_6651_() {
				return 3f;
			}

			@Override
			public float m_6649_() {
				return 0.3f;
			}
		}, slot, props);
	}

	public static class Leggings extends FullPurpleAItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(null));
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			super.m_7373_(itemstack, world, list, flag);
			list.add(new TextComponent("A lovely clean purple nappy"));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "nctsmuk:textures/models/armor/fullpurple_layer_2.png";
		}
	}
}
