// Stand-in for NeoForge's damage events.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public class LivingDamageEvent {
    public static class Post extends Event {
        private final Entity entity;
        private final DamageSource source;

        public Post(Entity entity, DamageSource source) { this.entity = entity; this.source = source; }

        public Entity getEntity() { return entity; }

        public DamageSource getSource() { return source; }
    }
}
