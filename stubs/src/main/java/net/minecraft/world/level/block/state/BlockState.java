// Stand-in for Minecraft's BlockState (only named as a parameter type by the mod).
package net.minecraft.world.level.block.state;

public class BlockState {
}
