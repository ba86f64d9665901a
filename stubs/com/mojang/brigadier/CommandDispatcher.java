// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier;

import java.util.*;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.split(" +")) {
            node = node.children.stream().filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word)))
                    .findFirst().orElse(new ArgumentBuilder<>(null, null));
            if (node.type != null) arguments.put(node.name, node.type.apply(word));
        }
        // Throws IllegalArgumentException where Brigadier throws CommandSyntaxException for
        // unknown or incomplete input.
        if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
