/*
 * Registers the mod's one sound event, "sniff_1", through a deferred register. The helper builds
 * the SoundEvent lazily with a ResourceLocation in the mod namespace whose path equals the
 * registry name, so the two always match.
 */
package com.dalvetix.mobvote2022.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundsRegistry {
    /**
     * Must stay declared above SNIFF_1, because static initialisers run top to bottom and
     * registerSoundEvent reads this field.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mobvote2022");

    public static RegistryObject<SoundEvent> SNIFF_1 = registerSoundEvent("sniff_1");

    private static RegistryObject<SoundEvent> registerSoundEvent(String name)
    {
        // The lambda captures name, so the SoundEvent is only built when the registry event fires
        // after register(eventBus).
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("mobvote2022", name)));
    }

    public static void register(IEventBus eventBus)
    {
        SOUND_EVENTS.register(eventBus);
    }
}
