// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class LiteralArgumentBuilder<S> {
	private final String literal;
	private final List<LiteralArgumentBuilder<S>> arguments = new ArrayList<>();
	private Command<S> command;

	protected LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	/**
	 * Accepts only literal children, unlike Brigadier, which also takes argument builders.
	 */
	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> argument) {
		arguments.add(argument);
		return this;
	}

	public LiteralArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public LiteralCommandNode<S> build() {
		LiteralCommandNode<S> node = new LiteralCommandNode<>(literal, command);
		for (LiteralArgumentBuilder<S> argument : arguments)
			node.addChild(argument.build());
		return node;
	}
}
