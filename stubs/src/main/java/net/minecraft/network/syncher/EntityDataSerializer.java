// Part of the stand-in for Minecraft (the host cannot be had here): how a synced value is sent.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}
