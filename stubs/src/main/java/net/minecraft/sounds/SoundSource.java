// Part of the stand-in for Minecraft (the host cannot be had here): the volume channel of a sound.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, NEUTRAL, HOSTILE, PLAYERS, BLOCKS
}
