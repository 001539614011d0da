// Stand-in for Minecraft's MobEffects: the effects the mod gives and clears.
package net.minecraft.world.effect;

/**
 * Each effect here holds only a name, without the category, color or attribute changes that
 * Minecraft's effects carry.
 */
public class MobEffects {
	public static final MobEffect f_19597_ = new MobEffect("slowness");
	public static final MobEffect f_19603_ = new MobEffect("jump_boost");
	public static final MobEffect f_19591_ = new MobEffect("slow_falling");
	public static final MobEffect f_19593_ = new MobEffect("dolphins_grace");
	public static final MobEffect f_19607_ = new MobEffect("fire_resistance");
	public static final MobEffect f_19621_ = new MobEffect("luck");
	public static final MobEffect f_19612_ = new MobEffect("hunger");
	public static final MobEffect f_19614_ = new MobEffect("poison");
	public static final MobEffect f_19590_ = new MobEffect("unluck");
	public static final MobEffect f_19594_ = new MobEffect("bad_omen");
	public static final MobEffect f_19620_ = new MobEffect("levitation");
	public static final MobEffect f_19615_ = new MobEffect("wither");
	public static final MobEffect f_19610_ = new MobEffect("blindness");
	public static final MobEffect f_19599_ = new MobEffect("mining_fatigue");
	public static final MobEffect f_19604_ = new MobEffect("nausea");
	public static final MobEffect f_19602_ = new MobEffect("instant_damage");
	public static final MobEffect f_19613_ = new MobEffect("weakness");
}
