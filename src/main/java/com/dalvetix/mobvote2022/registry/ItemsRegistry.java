/*
 * Declares four items in a deferred register under the "mobvote2022" namespace: one plain item and
 * three spawn eggs. Each item is placed in the same creative tab through m_41491_. The eggs
 * receive the entity RegistryObject itself rather than its value, so the entity type is only
 * looked up when the egg needs it, not when the item is constructed.
 */
package com.dalvetix.mobvote2022.registry;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemsRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mobvote2022");

    //ITEMS
    public static final RegistryObject<Item> SEED = ITEMS.register("seed",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    //MOBS
    public static final RegistryObject<Item> SNIFFER_SPAWN_EGG = ITEMS.register("sniffer_spawn_egg",
            () -> new ForgeSpawnEggItem(EntitiesRegistry.SNIFFER, 0xc23e3c, 0x188d47, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    /**
     * The egg holds EntitiesRegistry.RASCAL as a supplier, so the item can be registered without
     * the entity type already being resolved.
     */
    public static final RegistryObject<Item> RASCAL_SPAWN_EGG = ITEMS.register("rascal_spawn_egg",
            () -> new ForgeSpawnEggItem(EntitiesRegistry.RASCAL, 0x0d6150, 0x8a9097, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> TUFF_GOLEM_SPAWN_EGG = ITEMS.register("tuff_golem_spawn_egg",
            () -> new ForgeSpawnEggItem(EntitiesRegistry.TUFF_GOLEM, 0x3c3d37, 0x9fa9a3, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    /**
     * The spawn eggs point at entity types from EntitiesRegistry, so that register needs attaching
     * to the same bus for the eggs to spawn anything.
     */
    public static void register(IEventBus eventBus)
    {
        ITEMS.register(eventBus);
    }
}
