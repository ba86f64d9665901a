/*
 * Registers an operator-only /combatlog reload command that rereads the JSON config through
 * ConfigManager and reports the new combat cooldown to the player who ran it.
 */
package com.example.combatlogneo.command;

import com.example.combatlogneo.config.ConfigManager;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class ConfigCommand {

    public static void register(RegisterCommandsEvent event) {
        // Sources below LEVEL_GAMEMASTERS cannot use the command, and reload is the only node with
        // an action, so a bare /combatlog does nothing.
        event.getDispatcher().register(Commands.literal("combatlog")
                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .then(Commands.literal("reload")
                        .executes(context -> {
                            // 重新讀取 Config 檔
                            ConfigManager.load();

                            // Only a player source gets feedback; a non-player source still
                            // reloads but sees no message.
                            if (context.getSource().getEntity() instanceof ServerPlayer player) {
                                player.sendSystemMessage(Component.literal("[CombatLog] Config reloaded. Combat cooldown = " + ConfigManager.getConfig().combatCooldownSeconds + "s").withStyle(ChatFormatting.GREEN));
                            }
                            // Returns 1 as the Brigadier success count.
                            return 1;
                        })
                )
        );
    }
}
