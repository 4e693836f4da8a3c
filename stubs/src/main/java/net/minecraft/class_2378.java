// Part of the stand-in for Minecraft (the host cannot be had here): the registry as the other version's files name it. Its block and item
// registries are the ones ForgeRegistries.BLOCKS and ITEMS show.
package net.minecraft;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public interface class_2378<T> {
    class_2378<class_2248> field_11146 = cast((ForgeRegistry<Block>) ForgeRegistries.BLOCKS);
    class_2378<Item> field_11142 = (ForgeRegistry<Item>) ForgeRegistries.ITEMS;

    @SuppressWarnings("unchecked")
    private static <A, B> class_2378<B> cast(class_2378<A> registry) {
        return (class_2378<B>) (class_2378<?>) registry;
    }

    @SuppressWarnings("unchecked")
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return ((ForgeRegistry<V>) registry).register(id, entry);
    }
}
