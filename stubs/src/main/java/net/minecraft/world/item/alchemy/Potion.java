// Part of the stand-in for Minecraft (the host cannot be had here): a potion: the effects it gives.
package net.minecraft.world.item.alchemy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    private static final Map<String, Potion> BY_NAME = new HashMap<>();
    private final String name;
    private final List<MobEffectInstance> effects;

    public Potion(String name, MobEffectInstance... effects) {
        this.name = name;
        this.effects = List.of(effects);
        BY_NAME.put(name, this);
    }

    public static Potion byName(String name) {
        // Unknown names give null here; the host gives the empty potion.
        return BY_NAME.get(name);
    }

    public List<MobEffectInstance> getEffects() {
        return effects;
    }

    @Override
    public String toString() {
        return name;
    }
}
