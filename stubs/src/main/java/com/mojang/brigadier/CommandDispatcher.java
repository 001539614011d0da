// Stand-in for Brigadier's CommandDispatcher: registered command trees, and the parsing and running of an input line.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	/**
	 * Gives back the builder itself, whereas Brigadier returns a built LiteralCommandNode.
	 */
	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
		return command;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<? extends ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		String rest = input;
		while (node == null || !rest.isEmpty()) {
			ArgumentBuilder<S, ?> next = null;
			int length = -1;
			// The first matching child wins, with no backtracking; Brigadier tries each relevant
			// child and keeps the best parse.
			for (ArgumentBuilder<S, ?> child : children) {
				length = child.match(rest);
				if (length >= 0) {
					next = child;
					break;
				}
			}
			if (next == null)
				throw new CommandSyntaxException(node == null ? "Unknown command: " + input : "Incorrect argument for command: " + input);
			if (next instanceof RequiredArgumentBuilder<?, ?> argument)
				arguments.put(argument.getName(), argument.getType().parse(rest.substring(0, length)));
			node = next;
			children = next.getArguments();
			rest = rest.substring(length).stripLeading();
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}
}
