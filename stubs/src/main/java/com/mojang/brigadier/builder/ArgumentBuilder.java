// Brigadier stand-in: one builder for literals and arguments, also a node of the tree.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.*;

public class ArgumentBuilder<S> {
    public final String name;
    public final boolean argument;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public ToIntFunction<CommandContext<S>> command;
    public BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<Suggestions>> provider;

    public ArgumentBuilder(String name, boolean argument) { this.name = name; this.argument = argument; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }

    public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, CompletableFuture<Suggestions>> provider) {
        this.provider = provider;
        return this;
    }

    // A literal beats an argument, which takes the rest of the line.
    public ArgumentBuilder<S> find(String rest, CommandContext<S> context) {
        String[] words = rest.split(" ", 2);
        ArgumentBuilder<S> greedy = null;
        for (ArgumentBuilder<S> child : children) {
            if (!child.argument && child.name.equals(words[0])) { return child.find(words.length > 1 ? words[1] : "", context); }
            greedy = child.argument ? child : greedy;
        }
        if (rest.isEmpty()) { return this; }
        // With no argument child, leftover text throws a NullPointerException; Brigadier reports a
        // CommandSyntaxException.
        context.arguments().put(greedy.name, rest);
        return greedy;
    }
}
