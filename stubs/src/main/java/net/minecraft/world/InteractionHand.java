// Part of the stand-in for Minecraft (the host cannot be had here): a hand.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
