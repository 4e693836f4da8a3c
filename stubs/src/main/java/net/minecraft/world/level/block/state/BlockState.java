// Part of the stand-in for Minecraft (the host cannot be had here): a block's state; blocks here have one state each.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public Material getMaterial() {
        return block.properties().material();
    }

    public boolean isAir() {
        return getMaterial() == Material.f_76296_;
    }

    @Override
    public String toString() {
        return "Block{" + block + "}";
    }
}
