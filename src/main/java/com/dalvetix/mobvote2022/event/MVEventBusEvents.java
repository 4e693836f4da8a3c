/*
 * Supplies attribute sets for the three mod entity types on the mod event bus. Each entity class
 * exposes a static attribute builder, and the result of calling m_22265_ on it is stored in the
 * event under the matching registered type.
 */
package com.dalvetix.mobvote2022.event;

import com.dalvetix.mobvote2022.entity.RascalEntity;
import com.dalvetix.mobvote2022.entity.SnifferEntity;
import com.dalvetix.mobvote2022.entity.TuffGolemEntity;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mobvote2022", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MVEventBusEvents {
    public static void addEntityAttributes(EntityAttributeCreationEvent event)
    {
        // Each key comes from a RegistryObject, so get() only succeeds once EntitiesRegistry has
        // registered its types.
        event.put(EntitiesRegistry.SNIFFER.get(), SnifferEntity.createSnifferAttributes().m_22265_());
        event.put(EntitiesRegistry.RASCAL.get(), RascalEntity.createRascalAttributes().m_22265_());
        event.put(EntitiesRegistry.TUFF_GOLEM.get(), TuffGolemEntity.createTuffGolemAttributes().m_22265_());
    }
}
