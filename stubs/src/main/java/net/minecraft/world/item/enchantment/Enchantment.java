// Part of the stand-in for Minecraft (the host cannot be had here): an enchantment.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
    private static final Map<String, Enchantment> BY_ID = new HashMap<>();
    private final String id;
    private final int maxLevel;

    public Enchantment(String id, int maxLevel) {
        this.id = id;
        this.maxLevel = maxLevel;
        BY_ID.put(id, this);
    }

    public static Enchantment byId(String id) {
        return BY_ID.get(id);
    }

    public int m_6586_() {
        return maxLevel;
    }

    @Override
    public String toString() {
        return id;
    }
}
