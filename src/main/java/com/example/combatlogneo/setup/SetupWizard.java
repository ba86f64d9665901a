/*
 * Provides the /combatlog-setup command tree and a chat menu that lets an operator choose the
 * combat cooldown. The bare command and its show subcommand both print the menu to the calling
 * player. The combat <seconds> subcommand writes the value into the config, marks setup as done,
 * saves it and announces the change. The menu's clickable options run that same combat subcommand
 * with fixed values, so choices made in the menu and values typed by hand both go through one
 * handler.
 */
package com.example.combatlogneo.setup;

import com.example.combatlogneo.config.ConfigManager;
import com.example.combatlogneo.config.ModConfig;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class SetupWizard {

    // 預設選項
    private static double tempCombatSec = 10.0;

    public static void register(RegisterCommandsEvent event) {
        // The permission requirement on the root node blocks the whole tree, subcommands included,
        // for sources below gamemaster level.
        event.getDispatcher().register(Commands.literal("combatlog-setup")
                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .executes(context -> {
                    // 主要入口點
                    if (context.getSource().getEntity() instanceof ServerPlayer player) {
                        // Non-player sources such as the console pass the permission check but get
                        // no menu, and the command still reports success.
                        startWizard(player);
                    }
                    return 1;
                })
                .then(Commands.literal("combat")
                        .then(Commands.argument("seconds", DoubleArgumentType.doubleArg(0.1, 3600.0))
                                .executes(context -> {
                                    // Brigadier has already rejected values outside 0.1 to 3600,
                                    // so sec is within that range here.
                                    double sec = DoubleArgumentType.getDouble(context, "seconds");
                                    // 暫存或直接應用
                                    tempCombatSec = sec;
                                    // 為推進流程直接保存設定
                                    ModConfig config = ConfigManager.getConfig();
                                    // Timers that are already counting keep their ticks, because
                                    // enterCombat converts seconds to ticks only when a hit
                                    // happens.
                                    config.combatCooldownSeconds = sec;
                                    // Setting isConfigured stops the wizard from appearing when
                                    // operators log in.
                                    config.isConfigured = true;
                                    // Saving comes after both fields are set, so the saved file
                                    // holds the new cooldown and the flag together.
                                    ConfigManager.save();

                                    if (context.getSource().getEntity() instanceof ServerPlayer player) {
                                        player.sendSystemMessage(Component.literal("[CombatLog] Combat cooldown set to: " + sec + "s").withStyle(ChatFormatting.GREEN));
                                    }

                                    // The announcement goes to every online player, not only
                                    // operators, even when the command is run from the console.
                                    context.getSource().getServer().getPlayerList().broadcastSystemMessage(Component.literal("[CombatLog] Setup complete! Combat cooldown = " + sec + "s")
                                            .withStyle(ChatFormatting.GREEN), false);
                                    return 1;
                                })
                        )
                )
                .then(Commands.literal("show")
                        .executes(context -> {
                            // Same result as the bare command, kept as an explicit subcommand.
                            if (context.getSource().getEntity() instanceof ServerPlayer player) {
                                startWizard(player);
                            }
                            return 1;
                        })
                )
        );
    }

    public static void startWizard(ServerPlayer player) {
        player.sendSystemMessage(Component.literal("----------------------------------------").withStyle(ChatFormatting.GOLD));
        player.sendSystemMessage(Component.literal("[Combat Log Mod] Setup Wizard").withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD));
        // The raw double is printed as is, so a cooldown of 10 shows as "10.0s".
        player.sendSystemMessage(Component.literal("Current combat cooldown: " + ConfigManager.getConfig().combatCooldownSeconds + "s").withStyle(ChatFormatting.WHITE));
        player.sendSystemMessage(Component.literal("\nSelect combat cooldown duration:").withStyle(ChatFormatting.YELLOW));

        // The options are added to one empty parent component, so the five buttons arrive as a
        // single chat line.
        MutableComponent options = Component.empty();
        // Each command string must match the combat subcommand's syntax above and stay within 0.1
        // to 3600, or clicking it fails at parsing.
        options.append(createClickableOption(" [5s] ", "/combatlog-setup combat 5.0", "Set to 5 seconds"));
        options.append(createClickableOption(" [10s] ", "/combatlog-setup combat 10.0", "Set to 10 seconds"));
        options.append(createClickableOption(" [15s] ", "/combatlog-setup combat 15.0", "Set to 15 seconds"));
        options.append(createClickableOption(" [30s] ", "/combatlog-setup combat 30.0", "Set to 30 seconds"));
        options.append(createClickableOption(" [60s] ", "/combatlog-setup combat 60.0", "Set to 60 seconds"));

        player.sendSystemMessage(options);
        player.sendSystemMessage(Component.literal("\nOr type /combatlog-setup combat <seconds>").withStyle(ChatFormatting.GRAY));
        player.sendSystemMessage(Component.literal("----------------------------------------").withStyle(ChatFormatting.GOLD));
    }

    /**
     * Builds one chat button that runs the given command when clicked and shows hoverText on
     * hover.
     */
    private static MutableComponent createClickableOption(String text, String command, String hoverText) {
        Style style = Style.EMPTY
                .withClickEvent(new ClickEvent.RunCommand(command))
                .withHoverEvent(new HoverEvent.ShowText(Component.literal(hoverText)));

        // The second withStyle merges the AQUA colour into the style that already carries the
        // click and hover events, rather than replacing it.
        return Component.literal(text).withStyle(style).withStyle(ChatFormatting.AQUA);
    }

}
