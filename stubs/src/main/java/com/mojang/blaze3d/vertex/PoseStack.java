// Stand-in for Mojang's PoseStack (the transform a frame is drawn with).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
