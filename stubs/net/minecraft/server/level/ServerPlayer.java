// Stand-in for Minecraft's player.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.players.NameAndId;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public class ServerPlayer extends Entity {
    private final String name;
    private float health = 20;

    public ServerPlayer(String name) { this.name = name; }
    public UUID getUUID() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public NameAndId nameAndId() { return new NameAndId(getUUID(), name); }
    public Component getName() { return Component.literal(name); }
    public ServerLevel level() { return new ServerLevel(); }
    public DamageSources damageSources() { return new DamageSources(); }

    /**
     * Health just drops by the amount; at zero or below it prints a death line, posts
     * LivingDeathEvent and refills to 20, unlike Minecraft's damage and respawn handling.
     */
    public void hurt(DamageSource source, float amount) {
        health -= amount;
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source));
        if (health <= 0) {
            System.out.println(name + " died");
            NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
            health = 20;
        }
    }
    public void sendSystemMessage(Component message) { sendSystemMessage(message, false); }
    public void sendSystemMessage(Component message, boolean overlay) { System.out.println(name + (overlay ? " [actionbar]: " : ": ") + message.getString()); }
}
