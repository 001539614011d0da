// Stand-in for Minecraft's BlockBehaviour.Properties: a block's material, hardness and blast resistance.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

/**
 * Only material, hardness and resistance are kept, and nothing here reads them.
 */
public abstract class BlockBehaviour {
	public static class Properties {
		private final Material material;
		private float hardness;
		private float resistance;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties m_60939_(Material material) {
			return new Properties(material);
		}

		public Properties m_60913_(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}
	}
}
