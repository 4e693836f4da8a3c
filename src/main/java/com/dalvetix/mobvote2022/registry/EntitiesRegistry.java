/*
 * Declares the mod's three entity types in a deferred register under the "mobvote2022" namespace.
 * Each type is built lazily by a supplier that passes the entity constructor and MobCategory.MISC
 * to the builder, applies two float sizes through m_20699_, and names the result with its
 * namespaced id string. The RegistryObject fields only resolve after register(eventBus) has
 * attached the deferred register to the mod bus and the registry event has fired.
 */
package com.dalvetix.mobvote2022.registry;

import com.dalvetix.mobvote2022.entity.RascalEntity;
import com.dalvetix.mobvote2022.entity.SnifferEntity;
import com.dalvetix.mobvote2022.entity.TuffGolemEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntitiesRegistry {
    /**
     * Static fields initialise in textual order, so this register must stay above the
     * RegistryObject fields that call ENTITY_TYPES.register on it.
     */
    public static DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mobvote2022");

    /**
     * The id passed to register and the ResourceLocation path are the same string, "sniffer", and
     * the same pairing holds for the other two types.
     */
    public static final RegistryObject<EntityType<SnifferEntity>> SNIFFER = ENTITY_TYPES.register("sniffer",
            () -> EntityType.Builder.m_20704_(SnifferEntity::new, MobCategory.MISC)
                    .m_20699_(2f, 2f).m_20712_(new ResourceLocation("mobvote2022", "sniffer").toString()));

    public static final RegistryObject<EntityType<RascalEntity>> RASCAL = ENTITY_TYPES.register("rascal",
            () -> EntityType.Builder.m_20704_(RascalEntity::new, MobCategory.MISC)
                    .m_20699_(0.6f, 1.2f).m_20712_(new ResourceLocation("mobvote2022", "rascal").toString()));

    public static final RegistryObject<EntityType<TuffGolemEntity>> TUFF_GOLEM = ENTITY_TYPES.register("tuff_golem",
            () -> EntityType.Builder.m_20704_(TuffGolemEntity::new, MobCategory.MISC)
                    .m_20699_(0.9f, 1.1f).m_20712_(new ResourceLocation("mobvote2022", "tuff_golem").toString()));

    /**
     * Must be called with the mod event bus early enough for the registry event, or get() on
     * SNIFFER, RASCAL and TUFF_GOLEM cannot resolve.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
