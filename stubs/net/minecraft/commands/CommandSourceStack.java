// Stand-in for Minecraft's command source: a player, level 4 if op.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer getEntity, MinecraftServer getServer) {
    int permissionLevel() { return getServer.getPlayerList().isOp(getEntity.nameAndId()) ? 4 : 0; }
}
