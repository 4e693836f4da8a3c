// Part of the stand-in for Minecraft (the host cannot be had here): the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Air is a plain block item in this stub, where Minecraft gives it its own air item class.
     */
    public static final Item AIR = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
    public static final Item DIRT = register("dirt", new BlockItem(Blocks.f_50493_, new Item.Properties()));
    public static final Item WHEAT = register("wheat", new Item(new Item.Properties()));
    public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().stacksTo(1)));
    public static final Item f_42455_ = register("milk_bucket", new MilkBucketItem(new Item.Properties().stacksTo(1)));
    public static final Item f_42390_ = tool("diamond_pickaxe");
    public static final Item f_42432_ = tool("golden_pickaxe");
    public static final Item f_42385_ = tool("iron_pickaxe");
    public static final Item f_42391_ = tool("diamond_axe");
    public static final Item f_42433_ = tool("golden_axe");
    public static final Item f_42386_ = tool("iron_axe");
    public static final Item f_42389_ = tool("diamond_shovel");
    public static final Item f_42431_ = tool("golden_shovel");
    public static final Item f_42384_ = tool("iron_shovel");
    public static final Item f_42000_ = blockItem(Blocks.HELD_UPRIGHT[0]);
    public static final Item f_42053_ = blockItem(Blocks.HELD_UPRIGHT[1]);
    public static final Item f_41978_ = blockItem(Blocks.HELD_UPRIGHT[2]);
    public static final Item f_42778_ = blockItem(Blocks.HELD_UPRIGHT[3]);
    public static final Item f_42779_ = blockItem(Blocks.HELD_UPRIGHT[4]);
    public static final Item f_151041_ = blockItem(Blocks.HELD_UPRIGHT[5]);

    /**
     * Minecraft's tools also carry durability, but these only stack to one.
     */
    private static Item tool(String name) {
        return register(name, new Item(new Item.Properties().stacksTo(1)));
    }

    private static Item blockItem(Block block) {
        return register(ForgeRegistries.BLOCKS.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
    }
}
