// Part of the stand-in for Minecraft (the host cannot be had here): why a mob spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWN_EGG, BREEDING, MOB_SUMMONED
}
