// Stand-in for Brigadier's StringArgumentType: a single word, or (greedy) all the rest of the input.
package com.mojang.brigadier.arguments;

public class StringArgumentType implements ArgumentType<String> {
	private final boolean greedy;

	private StringArgumentType(boolean greedy) {
		this.greedy = greedy;
	}

	public static StringArgumentType greedyString() {
		return new StringArgumentType(true);
	}

	@Override
	public int length(String text) {
		int space = text.indexOf(' ');
		return greedy || space < 0 ? text.length() : space;
	}

	@Override
	public String parse(String argument) {
		return argument;
	}
}
