// Part of the stand-in for Minecraft (the host cannot be had here): the local difficulty at a place.
package net.minecraft.world;

public class DifficultyInstance {
}
