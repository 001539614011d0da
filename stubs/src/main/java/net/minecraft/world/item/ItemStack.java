// Stand-in for Minecraft's ItemStack: an item, a count, a custom name and enchantments; saved to and loaded from NBT.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;
	private Component hoverName;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item m_41720_() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return ItemTags.contains(tag, ForgeRegistries.ITEMS.getKey(m_41720_()));
	}

	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}

	public ItemStack m_41714_(Component name) {
		this.hoverName = name;
		return this;
	}

	public Component getHoverName() {
		return hoverName != null ? hoverName : Component.m_237115_(m_41720_().getDescriptionId());
	}

	public Component m_41611_() {
		return Component.m_237113_("[" + getHoverName().getString() + "]");
	}

	public void m_41774_(int amount) {
		if (this != f_41583_)
			count -= amount;
	}

	/**
	 * An empty stack is copied into a new stack, where Minecraft returns the shared empty stack.
	 */
	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.hoverName = hoverName;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	/**
	 * Writes Count as an int, Name as plain text and Enchantments as a name-to-level compound at
	 * top level; Minecraft writes a byte Count and keeps name and enchantments under a nested tag.
	 */
	public CompoundTag m_41739_(CompoundTag tag) {
		tag.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
		tag.putInt("Count", getCount());
		if (hoverName != null)
			tag.m_128359_("Name", hoverName.getString());
		CompoundTag enchants = new CompoundTag();
		enchantments.forEach((e, level) -> enchants.putInt(e.getName(), level));
		if (!enchantments.isEmpty())
			tag.m_128365_("Enchantments", enchants);
		return tag;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id").isEmpty() ? "air" : tag.m_128461_("id"))), tag.getInt("Count"));
		if (tag.contains("Name"))
			stack.m_41714_(Component.m_237113_(tag.m_128461_("Name")));
		CompoundTag enchants = tag.m_128469_("Enchantments");
		for (String name : enchants.getAllKeys())
			stack.m_41663_(Enchantment.byName(name), enchants.getInt(name));
		return stack;
	}

	@Override
	public String toString() {
		if (isEmpty())
			return "empty";
		StringBuilder sb = new StringBuilder(ForgeRegistries.ITEMS.getKey(item) + " x" + count);
		if (hoverName != null)
			sb.append(" \"").append(hoverName.getString()).append('"');
		if (!enchantments.isEmpty()) {
			StringBuilder e = new StringBuilder();
			enchantments.forEach((ench, level) -> e.append(e.length() > 0 ? ", " : "").append(ench.getName()).append(' ').append(level));
			sb.append(" {").append(e).append('}');
		}
		return sb.toString();
	}
}
