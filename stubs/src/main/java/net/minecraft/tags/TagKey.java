// Part of the stand-in for Minecraft (the host cannot be had here): a tag: a named set of entries.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    private final ResourceLocation location;
    /**
     * Unlike Minecraft's TagKey, this holds entries.
     */
    private final Set<T> entries = new HashSet<>();

    public TagKey(ResourceLocation location) {
        this.location = location;
    }

    public TagKey<T> add(T entry) {
        entries.add(entry);
        return this;
    }

    public boolean contains(T entry) {
        return entries.contains(entry);
    }

    @Override
    public String toString() {
        return "#" + location;
    }
}
