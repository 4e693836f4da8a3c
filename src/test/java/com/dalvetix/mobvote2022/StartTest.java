/*
 * Boots the mod once as a client through TestWorld.boot, then checks by registry lookup that the
 * three mobs, their spawn eggs, the seed item, the egg block with its item and the sniff_1 sound
 * are registered. It also checks that the launcher returned by boot gives the expected renderer
 * for each mob. Every lookup goes through id, so each path is resolved in the MobVote2022.MOD_ID
 * namespace.
 */
package com.dalvetix.mobvote2022;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvetix.mobvote2022.block.SnifferEggBlock;
import com.dalvetix.mobvote2022.entity.model.RascalModel;
import com.dalvetix.mobvote2022.entity.renderer.RascalRenderer;
import com.dalvetix.mobvote2022.entity.renderer.SnifferRenderer;
import com.dalvetix.mobvote2022.entity.renderer.TuffGolemRenderer;
import com.dalvetix.mobvote2022.registry.BlocksRegistry;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class StartTest {
    private static ResourceLocation id(String path) {
        return new ResourceLocation(MobVote2022.MOD_ID, path);
    }

    @Test
    void bootRegistersEverythingAndBuildsTheRenderers() {
        StandInLauncher host = TestWorld.boot();

        // Each row is name, width, height. The boxed Float values are compared by equals against
        // the autoboxed getWidth and getHeight, so each size must match exactly, for example 0.6f
        // and not a nearby float.
        Object[][] types = {{"sniffer", 2f, 2f}, {"rascal", 0.6f, 1.2f}, {"tuff_golem", 0.9f, 1.1f}};
        for (Object[] expected : types) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id((String) expected[0]));
            assertNotNull(type, (String) expected[0]);
            assertEquals(expected[1], type.getWidth());
            assertEquals(expected[2], type.getHeight());
            assertTrue(DefaultAttributes.hasSupplier(type), "attributes of " + expected[0]);
        }
        // The deferred entry held by EntitiesRegistry must resolve to the same type the registry
        // returns by name.
        assertEquals(EntitiesRegistry.SNIFFER.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("sniffer")));

        assertNotNull(ForgeRegistries.ITEMS.getValue(id("seed")));
        for (String egg : new String[]{"sniffer", "rascal", "tuff_golem"}) {
            Item item = ForgeRegistries.ITEMS.getValue(id(egg + "_spawn_egg"));
            // assertInstanceOf fails on a non-egg item and otherwise returns the cast egg, whose
            // getType must be the mob of the same name, for example rascal_spawn_egg to rascal.
            assertEquals(ForgeRegistries.ENTITY_TYPES.getValue(id(egg)), assertInstanceOf(ForgeSpawnEggItem.class, item).getType());
        }
        assertInstanceOf(SnifferEggBlock.class, ForgeRegistries.BLOCKS.getValue(id("sniffer_egg")));
        // SNIFFER_EGG is compared without get(), so the field itself must equal the registered
        // block, and the item under the same id must be a BlockItem for that block.
        assertEquals(BlocksRegistry.SNIFFER_EGG, ForgeRegistries.BLOCKS.getValue(id("sniffer_egg")));
        assertEquals(BlocksRegistry.SNIFFER_EGG, assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(id("sniffer_egg"))).getBlock());
        assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(id("sniff_1")));

        assertInstanceOf(SnifferRenderer.class, host.getRenderer(EntitiesRegistry.SNIFFER.get()));
        // The rascal's renderer is kept so that its model class can be checked as well.
        RascalRenderer rascal = assertInstanceOf(RascalRenderer.class, host.getRenderer(EntitiesRegistry.RASCAL.get()));
        assertInstanceOf(RascalModel.class, rascal.getModel());
        assertInstanceOf(TuffGolemRenderer.class, host.getRenderer(EntitiesRegistry.TUFF_GOLEM.get()));
    }
}
