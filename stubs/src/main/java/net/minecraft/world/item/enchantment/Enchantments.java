// Part of the stand-in for Minecraft (the host cannot be had here): the tool enchantments the mod names, under plain stand-in ids.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44963_ = new Enchantment("minecraft:tool_enchantment_1", 1);
    public static final Enchantment f_44987_ = new Enchantment("minecraft:tool_enchantment_2", 3);
    public static final Enchantment f_44962_ = new Enchantment("minecraft:tool_enchantment_3", 5);
    public static final Enchantment f_44984_ = new Enchantment("minecraft:tool_enchantment_4", 3);
    public static final Enchantment f_44985_ = new Enchantment("minecraft:tool_enchantment_5", 3);
    public static final Enchantment f_44986_ = new Enchantment("minecraft:tool_enchantment_6", 1);
}
