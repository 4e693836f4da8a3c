// Part of the stand-in for Minecraft (the host cannot be had here): the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.of(Material.f_76296_)));
    /**
     * Dirt, snow block, iron block and tuff are all made of stone here; in Minecraft dirt has its
     * own dirt material, the snow block snow and the iron block metal, so a stone material check
     * matches all four only in this stub.
     */
    public static final Block f_50493_ = register("dirt", new Block(Properties.of(Material.STONE)));
    public static final Block f_50127_ = register("snow_block", new Block(Properties.of(Material.STONE)));
    public static final Block f_50075_ = register("iron_block", new Block(Properties.of(Material.STONE)));
    public static final Block f_50143_ = register("carved_pumpkin", new CarvedPumpkinBlock(Properties.of(Material.VEGETABLE)));
    public static final Block f_50144_ = register("jack_o_lantern", new CarvedPumpkinBlock(Properties.of(Material.VEGETABLE)));
    public static final Block f_152496_ = register("tuff", new Block(Properties.of(Material.STONE)));
    public static final Block f_50041_ = wool("white");
    public static final Block f_50042_ = wool("orange");
    public static final Block f_50096_ = wool("magenta");
    public static final Block f_50097_ = wool("light_blue");
    public static final Block f_50098_ = wool("yellow");
    public static final Block f_50099_ = wool("lime");
    public static final Block f_50100_ = wool("pink");
    public static final Block f_50101_ = wool("gray");
    public static final Block f_50102_ = wool("light_gray");
    public static final Block f_50103_ = wool("cyan");
    public static final Block f_50104_ = wool("purple");
    public static final Block f_50105_ = wool("blue");
    public static final Block f_50106_ = wool("brown");
    public static final Block f_50107_ = wool("green");
    public static final Block f_50108_ = wool("red");
    public static final Block f_50109_ = wool("black");
    public static final Block TURTLE_EGG = register("turtle_egg", new Block(Properties.of(Material.EGG).randomTicks()));
    /**
     * Blocks whose items the statue layer holds upright; the stand-in gives them plain names.
     */
    public static final Block[] HELD_UPRIGHT = new Block[6];

    static {
        for (int i = 0; i < HELD_UPRIGHT.length; i++) {
            HELD_UPRIGHT[i] = register("held_upright_" + (i + 1), new Block(Properties.of(Material.STONE)));
        }
    }

    private static Block wool(String colour) {
        return register(colour + "_wool", new Block(Properties.of(Material.WOOL)));
    }

    private static Block register(String name, Block block) {
        return ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
    }
}
