// Part of the stand-in for Minecraft (the host cannot be had here): the outcome of an interaction.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
