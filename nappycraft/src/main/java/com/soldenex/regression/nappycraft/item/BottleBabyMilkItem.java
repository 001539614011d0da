/*
 * Defines a drinkable food item in the shared tab whose properties use 4 and 1.3f. It reports
 * UseAnim.DRINK, returns 0 from m_8102_, and hands off to BottlesplusProcedure in m_5922_.
 */
package com.soldenex.regression.nappycraft.item;

import com.soldenex.regression.nappycraft.init.NctsmukModTabs;
import com.soldenex.regression.nappycraft.procedures.BottlesplusProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BottleBabyMilkItem extends Item {
	public BottleBabyMilkItem() {
		super(new Item.Properties().m_41491_(NctsmukModTabs.TAB_NAPPY_CRAFT).m_41487_(64).m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(1.3f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		return (float) 0;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The order matters: the superclass runs first, the entity's x, y and z are read
		// afterwards, and then the procedure runs there, while the stack the superclass returned
		// is what this method returns.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		BottlesplusProcedure.execute(world, x, y, z, entity);
		return retval;
	}
}
