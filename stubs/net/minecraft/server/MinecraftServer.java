// Stand-in for the NeoForge server: loads the mod beside it, plays console lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public MinecraftServer() throws Exception {
        Path classes = Path.of(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(classes.relativize(file).toString().replace('/', '.').replace(".class", ""));
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
            if (type.isAnnotationPresent(EventBusSubscriber.class)) NeoForge.EVENT_BUS.register(type);
        }
        ServerLifecycleHooks.currentServer = this;
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.console(in.nextLine().trim());
    }

    /**
     * A test-only line driver with no Minecraft counterpart; command failures go to the issuing
     * player as chat.
     */
    public void console(String line) {
        String[] words = line.split(" +");
        ServerPlayer player = playerList.getPlayerByName(words[0]);
        try {
            switch (words[0]) {
                case "join" -> playerList.add(new ServerPlayer(words[1]), line.endsWith(" op"));
                case "hit" -> playerList.getPlayerByName(words[2]).hurt(new DamageSource(Objects.requireNonNullElseGet(playerList.getPlayerByName(words[1]), Entity::new)), Float.parseFloat(words[3]));
                case "tick" -> {
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
                }
                case "leave" -> playerList.remove(playerList.getPlayerByName(words[1]));
                default -> dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(Objects.requireNonNull(player, "Unknown line"), this));
            }
        } catch (RuntimeException e) {
            if (player != null) player.sendSystemMessage(Component.literal(e.getMessage()));
            else System.out.println("Error: " + e);
        }
    }

    public PlayerList getPlayerList() { return playerList; }
}
