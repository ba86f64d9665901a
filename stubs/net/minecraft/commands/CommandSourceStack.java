// Stand-in for Minecraft's command source: a player.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer getEntity, MinecraftServer getServer) {}
