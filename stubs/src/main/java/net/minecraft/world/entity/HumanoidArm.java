// Part of the stand-in for Minecraft (the host cannot be had here): an arm.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
