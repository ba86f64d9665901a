// Stand-in for Minecraft's damage source factory.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource genericKill() { return new DamageSource(null); }
}
