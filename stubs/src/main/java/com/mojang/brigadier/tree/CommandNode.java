// Stand-in for Brigadier's CommandNode: a literal (no type) or an argument, with its children.
package com.mojang.brigadier.tree;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Predicate<S> requirement;
	private Command<S> command;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

	public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
		this.name = name;
		this.type = type;
		this.requirement = requirement;
		this.command = command;
	}

	public String getName() {
		return name;
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	/** A node of a name already here is merged into it: its children join, the first requirement stays. */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> child = children.get(node.name);
		if (child == null) {
			children.put(node.name, node);
			return;
		}
		if (node.command != null)
			child.command = node.command;
		node.children.values().forEach(child::addChild);
	}

	public int run(String[] words, int index, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		if (index == words.length) {
			if (command == null)
				throw new CommandSyntaxException("Unknown or incomplete command");
			return command.run(new CommandContext<>(source, arguments));
		}
		CommandNode<S> literal = children.get(words[index]);
		if (literal != null && literal.type == null && literal.requirement.test(source))
			return literal.run(words, index + 1, source, arguments);
		// Only the first argument child whose requirement passes is tried, with no retry if it
		// fails to parse. Brigadier tries every child and keeps the best parse.
		for (CommandNode<S> child : children.values()) {
			if (child.type != null && child.requirement.test(source)) {
				arguments.put(child.name, child.type.parse(words[index]));
				return child.run(words, index + 1, source, arguments);
			}
		}
		throw new CommandSyntaxException(index == 0 ? "Unknown or incomplete command" : "Incorrect argument for command");
	}
}
