// Stand-in for Minecraft's EnderMan (only named as a parameter type by the mod).
package net.minecraft.world.entity.monster;

public class EnderMan {
}
