// Part of the stand-in for Minecraft (the host cannot be had here): an NBT value.
package net.minecraft.nbt;

public interface Tag {
}
