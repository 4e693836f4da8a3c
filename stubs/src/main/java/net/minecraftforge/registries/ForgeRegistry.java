// Part of the stand-in for Forge (the host cannot be had here): the registry: ids to objects, in registration order. It is also the registry that the other
// version's files reach as class_2378, so one block or item is registered once for both.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2378;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, class_2378<V> {
    private final String name;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(String name) {
        this.name = name;
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return byKey.get(key);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return byKey.keySet();
    }

    @Override
    public <T extends V> T register(ResourceLocation key, T value) {
        if (byKey.containsKey(key)) {
            throw new IllegalStateException("Duplicate " + name + " id " + key);
        }
        byKey.put(key, value);
        keys.put(value, key);
        return value;
    }

    @Override
    public String toString() {
        return name;
    }
}
