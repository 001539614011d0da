// Stand-in for Minecraft's LevelAccessor: what procedures ask of a world.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	boolean m_5776_();

	LevelData m_6106_();

	boolean m_7967_(Entity entity);
}
