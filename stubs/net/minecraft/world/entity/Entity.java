// Stand-in for Minecraft's entity; a mob is a plain one.
package net.minecraft.world.entity;

public class Entity {}
