package com.soldenex.regression.nappycraft;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.Main;

/** The stand-in host started in-process, driven by the same console lines as the README's start command. */
final class Console {
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	private final Main host = new Main(new PrintStream(buffer, true, StandardCharsets.UTF_8));
	final String started;

	Console() {
		host.start();
		started = buffer.toString(StandardCharsets.UTF_8);
	}

	Main host() {
		return host;
	}

	/** Runs the lines and answers what they printed. */
	String run(String... lines) {
		buffer.reset();
		for (String line : lines)
			host.execute(line);
		return buffer.toString(StandardCharsets.UTF_8);
	}
}
