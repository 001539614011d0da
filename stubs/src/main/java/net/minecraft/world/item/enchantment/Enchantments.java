// Stand-in for Minecraft's Enchantments: the enchantments the mod puts on nappies and bags.
package net.minecraft.world.item.enchantment;

/**
 * Only twelve, each just a name with no rarity, slots or level range, unlike Minecraft's
 * registered enchantments.
 */
public class Enchantments {
	public static final Enchantment f_44975_ = new Enchantment("binding_curse");
	public static final Enchantment f_44963_ = new Enchantment("vanishing_curse");
	public static final Enchantment f_44972_ = new Enchantment("thorns");
	public static final Enchantment f_44962_ = new Enchantment("mending");
	public static final Enchantment f_44986_ = new Enchantment("unbreaking");
	public static final Enchantment f_44968_ = new Enchantment("blast_protection");
	public static final Enchantment f_44969_ = new Enchantment("projectile_protection");
	public static final Enchantment f_44971_ = new Enchantment("aqua_affinity");
	public static final Enchantment f_44980_ = new Enchantment("knockback");
	public static final Enchantment f_44976_ = new Enchantment("soul_speed");
	public static final Enchantment f_44981_ = new Enchantment("fire_aspect");
	public static final Enchantment f_44965_ = new Enchantment("protection");
}
