// Part of the stand-in for Minecraft (the host cannot be had here): data shared by a group of spawned mobs.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
