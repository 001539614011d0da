// Stand-in for Minecraft's CommandSource: who a command's feedback goes to; NULL takes none.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource f_80164_ = message -> {
	};

	void sendSystemMessage(Component message);
}
