// Part of the stand-in for Minecraft (the host cannot be had here): matches the states of blocks made of one material.
package net.minecraft.world.level.block.state.predicate;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class BlockMaterialPredicate implements Predicate<BlockState> {
    private final Material material;

    private BlockMaterialPredicate(Material material) {
        this.material = material;
    }

    public static BlockMaterialPredicate m_61262_(Material material) {
        return new BlockMaterialPredicate(material);
    }

    @Override
    public boolean test(BlockState state) {
        return state != null && state.getMaterial() == material;
    }
}
