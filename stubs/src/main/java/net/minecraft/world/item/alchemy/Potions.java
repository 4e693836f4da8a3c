// Part of the stand-in for Minecraft (the host cannot be had here): the potions the mod names.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class Potions {
    public static final Potion f_43605_ = new Potion("invisibility", new MobEffectInstance(MobEffects.INVISIBILITY, 3600));
}
