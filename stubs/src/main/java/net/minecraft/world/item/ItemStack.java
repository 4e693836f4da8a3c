// Part of the stand-in for Minecraft (the host cannot be had here): a stack of items with its tag (enchantments, potion).
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    public int getCount() {
        return m_41619_() ? 0 : count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public CompoundTag getTag() {
        return tag;
    }

    public CompoundTag getOrCreateTag() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public boolean m_204117_(TagKey<Item> tagKey) {
        return tagKey.contains(m_41720_());
    }

    public void m_41663_(Enchantment enchantment, int level) {
        // This stub keeps enchantments as one compound from id to level, where Minecraft stores a
        // list of compounds under the same key, each with an id and a level.
        CompoundTag enchantments = getOrCreateTag().m_128469_("Enchantments");
        enchantments.putInt(enchantment.toString(), level);
        tag.m_128365_("Enchantments", enchantments);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        if (tag != null) {
            CompoundTag enchantments = tag.m_128469_("Enchantments");
            enchantments.getAllKeys().forEach(id -> map.put(Enchantment.byId(id), enchantments.getInt(id)));
        }
        return map;
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        // Count is written as an int here, where Minecraft writes it as a byte.
        out.putInt("Count", count);
        if (tag != null) {
            out.m_128365_("tag", tag.copy());
        }
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, in.getInt("Count"));
        if (in.m_128425_("tag", 10)) {
            stack.tag = in.m_128469_("tag").copy();
        }
        return stack;
    }

    @Override
    public String toString() {
        return getCount() + " " + m_41720_();
    }
}
