// Stand-in for Brigadier's bounded double argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;
import java.util.function.Function;

public record DoubleArgumentType(double minimum, double maximum) implements Function<String, Double> {
    public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }
    public static double getDouble(CommandContext<?> context, String name) { return (Double) context.arguments().get(name); }

    public Double apply(String word) {
        double value = Double.parseDouble(word);
        // Out-of-range values throw IllegalArgumentException here, whereas Brigadier throws
        // CommandSyntaxException.
        if (!(value >= minimum && value <= maximum)) throw new IllegalArgumentException("Double must be between " + minimum + " and " + maximum + ", found " + value);
        return value;
    }
}
