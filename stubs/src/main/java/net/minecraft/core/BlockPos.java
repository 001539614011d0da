// Stand-in for Minecraft's BlockPos: a block position.
package net.minecraft.core;

/**
 * Keeps Object's equals and hashCode, unlike Minecraft's BlockPos, which compares positions by
 * their coordinates.
 */
public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(double x, double y, double z) {
		this.x = (int) Math.floor(x);
		this.y = (int) Math.floor(y);
		this.z = (int) Math.floor(z);
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}
}
