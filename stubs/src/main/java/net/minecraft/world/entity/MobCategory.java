// Part of the stand-in for Minecraft (the host cannot be had here): what kind of mob a type is.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, MISC
}
