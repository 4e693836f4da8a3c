// Part of the stand-in for Forge (the host cannot be had here): a registry of one kind of game object.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getKey(V value);

    V getValue(ResourceLocation key);

    Set<ResourceLocation> getKeys();

    <T extends V> T register(ResourceLocation key, T value);
}
