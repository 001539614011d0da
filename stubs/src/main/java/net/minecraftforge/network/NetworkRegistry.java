// Stand-in for Forge's NetworkRegistry: makes a named channel; it carries messages when both sides accept its version.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		String version = networkProtocolVersion.get();
		return new SimpleChannel(name, clientAcceptedVersions.test(version) && serverAcceptedVersions.test(version));
	}
}
