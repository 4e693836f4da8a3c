// Part of the stand-in for Minecraft (the host cannot be had here): the item tags the mod names. Tags are data in the host; here the tempt
// tag holds wheat and the upright tag is empty.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemTags {
    public static final TagKey<Item> f_144319_ = new TagKey<>(new ResourceLocation("minecraft", "held_upright"));
    public static final TagKey<Item> f_13149_ = new TagKey<Item>(new ResourceLocation("minecraft", "sniffer_tempt_items")).add(Items.WHEAT);
}
