// Stand-in for Minecraft's player list.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    private final Set<NameAndId> ops = new HashSet<>();

    /**
     * Takes an op flag and posts the login event itself, unlike Minecraft's PlayerList.
     */
    public void add(ServerPlayer player, boolean op) {
        players.put(player.getName().getString(), player);
        if (op) ops.add(player.nameAndId());
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }
    public void remove(ServerPlayer player) {
        players.remove(player.getName().getString());
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
    }
    public ServerPlayer getPlayerByName(String name) { return players.get(name); }
    public ServerPlayer getPlayer(UUID uuid) { return players.values().stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null); }
    public boolean isOp(NameAndId player) { return ops.contains(player); }
    public void broadcastSystemMessage(Component message, boolean overlay) { players.values().forEach(p -> p.sendSystemMessage(message, overlay)); }
}
