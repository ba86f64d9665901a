// Stand-in for Minecraft's command source: a player.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(ServerPlayer player, MinecraftServer getServer) {
    public Entity getEntity() { return player; }
}
