package com.dalvetix.mobvote2022;

import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;

/**
 * Boots the mod through the stand-in loader as the host would (once per JVM, as a client) and
 * makes levels to drive.
 */
public final class TestWorld {
    private TestWorld() {
    }

    public static StandInLauncher boot() {
        // Booted on the client side, so the host can hand out entity renderers as well as
        // registries.
        return StandInLauncher.boot(Dist.CLIENT);
    }

    public static ServerLevel level() {
        // Boots first, so the registries are filled before anything is created in the level.
        boot();
        return new ServerLevel();
    }

    public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        // The entity gets its position before it is added, so it joins the level where it was
        // placed.
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /**
     * Ticks until the condition holds; false if it did not within maxTicks.
     */
    public static boolean tickUntil(ServerLevel level, int maxTicks, BooleanSupplier condition) {
        // The check runs before each tick, so a condition that already holds costs no tick. With
        // maxTicks 0 nothing is ticked, and the condition is checked once.
        for (int i = 0; i < maxTicks; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            level.tick();
        }
        return condition.getAsBoolean();
    }
}
