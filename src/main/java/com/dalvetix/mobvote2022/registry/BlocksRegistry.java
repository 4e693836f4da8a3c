/*
 * Creates the SNIFFER_EGG object and registers it under the "mobvote2022" namespace.
 * registerBlocks builds a SnifferEggBlock from the FabricBlockSettings of class_2246.field_10195
 * and passes it through the group-taking register overload. That overload registers a companion
 * class_1747 item first, then the block.
 */
package com.dalvetix.mobvote2022.registry;

import com.dalvetix.mobvote2022.block.SnifferEggBlock;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraftforge.eventbus.api.IEventBus;

public class BlocksRegistry {

    /**
     * Null until registerBlocks runs; afterwards it holds what method_10230 returned for the
     * block.
     */
    public static class_2248 SNIFFER_EGG;

    public static void register(IEventBus eventBus) {
        registerBlocks();
    }

    public static void registerBlocks() {
        // The three-argument overload gives the item the default stack size of 64.
        SNIFFER_EGG = register("sniffer_egg", new SnifferEggBlock(FabricBlockSettings.method_9630(class_2246.field_10195).method_22488()), class_1761.field_7928);
    }

    /**
     * Registers only the block, with no companion item.
     */
    private static class_2248 register(String path, class_2248 block) {
        return class_2378.method_10230(class_2378.field_11146, new class_2960("mobvote2022", path), block);
    }

    private static class_2248 register(String path, class_2248 block, class_1761 group) {
        // Block and item share one id; "sniffer_egg" yields mobvote2022:sniffer_egg in both
        // class_2378.field_11142 and class_2378.field_11146.
        registerBlockItem(path, block, group, 64);
        return class_2378.method_10230(class_2378.field_11146, new class_2960("mobvote2022", path), block);
    }

    /**
     * Like the three-argument form, but the caller chooses the item's stack limit instead of 64.
     */
    private static class_2248 register(String path, class_2248 block, class_1761 group, int maxStackSize) {
        registerBlockItem(path, block, group, maxStackSize);
        return class_2378.method_10230(class_2378.field_11146, new class_2960("mobvote2022", path), block);
    }

    private static void registerBlockItem(String path, class_2248 block, class_1761 group, int maxStackSize) {
        // The item settings carry the given group and maxCount, and the item wraps the same block
        // instance that is registered afterwards.
        class_2378.method_10230(class_2378.field_11142, new class_2960("mobvote2022", path), new class_1747(block, new FabricItemSettings().group(group).maxCount(maxStackSize)));
    }

}
