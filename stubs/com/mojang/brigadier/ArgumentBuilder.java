// Stand-in for Brigadier's command node.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

/**
 * Serves as both literal and argument node, unlike Brigadier's separate builder classes.
 */
public class ArgumentBuilder<S> {
    final String name;
    final Function<String, ?> type;
    final List<ArgumentBuilder<S>> children = new ArrayList<>();
    ToIntFunction<CommandContext<S>> command;
    Predicate<S> requirement = source -> true;

    public ArgumentBuilder(String name, Function<String, ?> type) { this.name = name; this.type = type; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
}
