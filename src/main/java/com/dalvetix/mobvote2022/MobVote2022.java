/*
 * Sets the mod up when it is constructed. The constructor takes the mod event bus, attaches the
 * common setup logger and the entity attribute listener from MVEventBusEvents, and passes the same
 * bus to the sound, entity, item and block registries. It then registers this instance on the
 * Forge game bus so its @SubscribeEvent method runs when the server starts. The nested
 * ClientModEvents class is attached to the mod bus through its annotation and logs during client
 * setup; the handlers in this file only write log lines.
 */
package com.dalvetix.mobvote2022;

import com.mojang.logging.LogUtils;
import com.dalvetix.mobvote2022.event.MVEventBusEvents;
import com.dalvetix.mobvote2022.registry.BlocksRegistry;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;
import com.dalvetix.mobvote2022.registry.ItemsRegistry;
import com.dalvetix.mobvote2022.sound.SoundsRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

@Mod(MobVote2022.MOD_ID)
public class MobVote2022 {
    public static final String MOD_ID = "mobvote2022";
    private static final Logger LOGGER = LogUtils.getLogger();

    public MobVote2022() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::commonSetup);
        SoundsRegistry.register(modBus);
        EntitiesRegistry.register(modBus);
        ItemsRegistry.register(modBus);
        BlocksRegistry.register(modBus);

        modBus.addListener(MVEventBusEvents::addEntityAttributes);

        // Registering the instance picks up non-static @SubscribeEvent methods, which here means
        // onServerStarting; the static ClientModEvents handler reaches the mod bus through its own
        // annotation instead.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM COMMON SETUP");
        LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("HELLO FROM CLIENT SETUP");
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
    }
}
