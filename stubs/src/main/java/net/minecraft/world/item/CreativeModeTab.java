// Stand-in for Minecraft's CreativeModeTab: a labelled tab with an icon.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
	private final String label;
	private String backgroundSuffix = "items.png";

	public CreativeModeTab(String label) {
		this.label = label;
	}

	public abstract ItemStack m_6976_();

	public CreativeModeTab m_40779_(String backgroundSuffix) {
		this.backgroundSuffix = backgroundSuffix;
		return this;
	}

	public String getRecipeFolderName() {
		return label;
	}
}
