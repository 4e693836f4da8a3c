// Part of the stand-in for Minecraft (the host cannot be had here): the advancement triggers the mod fires.
package net.minecraft.advancements;

public class CriteriaTriggers {
    public static final SummonedEntityTrigger f_10580_ = new SummonedEntityTrigger();
}
