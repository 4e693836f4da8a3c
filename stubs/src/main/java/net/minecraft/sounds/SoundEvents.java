// Part of the stand-in for Minecraft (the host cannot be had here): the vanilla sounds the mod names, under plain stand-in ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_215670_ = register("drink_potion");
    public static final SoundEvent f_215671_ = register("drink_milk");
    public static final SoundEvent f_215678_ = register("hide_and_seek_cue");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        return ForgeRegistries.SOUND_EVENTS.register(id, new SoundEvent(id));
    }
}
