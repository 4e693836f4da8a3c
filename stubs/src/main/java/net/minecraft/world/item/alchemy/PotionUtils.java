// Part of the stand-in for Minecraft (the host cannot be had here): reads and writes the potion of a stack.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.getOrCreateTag().m_128359_("Potion", potion.toString());
        return stack;
    }

    public static Potion getPotion(ItemStack stack) {
        // No tag gives null here, not the host's empty potion.
        return stack.getTag() == null ? null : Potion.byName(stack.getTag().m_128461_("Potion"));
    }
}
