// Part of the stand-in for Minecraft (the host cannot be had here): the status effects the stand-in needs.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect INVISIBILITY = new MobEffect("invisibility");
}
