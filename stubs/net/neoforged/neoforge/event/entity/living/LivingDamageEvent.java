// Stand-in for NeoForge's damage events.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public abstract class LivingDamageEvent extends Event {
    private final Entity entity;
    private final DamageSource source;

    LivingDamageEvent(Entity entity, DamageSource source) { this.entity = entity; this.source = source; }
    public Entity getEntity() { return entity; }
    public DamageSource getSource() { return source; }

    /**
     * Post carries no damage amounts, unlike NeoForge's.
     */
    public static class Post extends LivingDamageEvent {
        public Post(Entity entity, DamageSource source) { super(entity, source); }
    }
}
