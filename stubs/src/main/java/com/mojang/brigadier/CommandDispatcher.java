// Brigadier stand-in.
package com.mojang.brigadier;

import java.util.*;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.*;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", false);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        // Unmatched or incomplete input ends in a NullPointerException here; Brigadier throws
        // CommandSyntaxException.
        return root.find(input, context).command.applyAsInt(context);
    }

    public Suggestions getSuggestions(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        ArgumentBuilder<S> node = root.find(input, context);
        return node.provider.apply(context, new SuggestionsBuilder(context.arguments().get(node.name), new ArrayList<>())).join();
    }
}
