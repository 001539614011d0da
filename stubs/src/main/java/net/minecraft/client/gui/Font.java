// Stand-in for Minecraft's Font: a string drawn this frame is printed as "[overlay] ...".
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.server.Main;

public class Font {
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		Main.print("[overlay] " + text);
		return text.length() * 6;
	}
}
