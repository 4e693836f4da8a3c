// Part of the stand-in for Minecraft (the host cannot be had here): the carved pumpkin; placing one in a level tries to build a golem.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CarvedPumpkinBlock extends Block {
    public CarvedPumpkinBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void onPlace(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState) {
        if (!pOldState.m_60713_(pState.getBlock())) {
            this.trySpawnGolem(pLevel, pPos);
        }
    }

    /**
     * The host's own golem building is not rebuilt here; a mixin may take this method over.
     */
    private void trySpawnGolem(Level level, BlockPos pos) {
    }
}
