// Stand-in for Minecraft's command helpers.
package net.minecraft.commands;

import com.mojang.brigadier.ArgumentBuilder;
import java.util.function.*;

public class Commands {
    public static final int LEVEL_GAMEMASTERS = 2;

    public static ArgumentBuilder<CommandSourceStack> literal(String name) { return new ArgumentBuilder<>(name, null); }
    public static ArgumentBuilder<CommandSourceStack> argument(String name, Function<String, ?> type) { return new ArgumentBuilder<>(name, type); }
    /**
     * Operators score 4 and everyone else 0, unlike Minecraft's per-source permission level.
     */
    public static Predicate<CommandSourceStack> hasPermission(int level) { return source -> (source.getServer().getPlayerList().isOp(source.player().nameAndId()) ? 4 : 0) >= level; }
}
