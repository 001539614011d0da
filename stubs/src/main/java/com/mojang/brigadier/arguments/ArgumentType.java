// Stand-in for Brigadier's ArgumentType: parses an argument from the rest of the input.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	/** The length of the argument at the start of the text, or -1 when it does not parse. */
	int length(String text);

	T parse(String argument);
}
