// Stand-in for NeoForge's death event.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

/**
 * Subclasses LivingDamageEvent, unlike NeoForge's.
 */
public class LivingDeathEvent extends LivingDamageEvent {
    public LivingDeathEvent(Entity entity, DamageSource source) { super(entity, source); }
}
