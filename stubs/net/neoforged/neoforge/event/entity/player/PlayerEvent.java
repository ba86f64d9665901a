// Stand-in for NeoForge's player login and logout events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
    private final Entity entity;

    PlayerEvent(Entity entity) { this.entity = entity; }
    /**
     * Returns Entity, whereas NeoForge's getEntity returns Player.
     */
    public Entity getEntity() { return entity; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Entity entity) { super(entity); }
    }
    public static class PlayerLoggedOutEvent extends PlayerEvent {
        public PlayerLoggedOutEvent(Entity entity) { super(entity); }
    }
}
