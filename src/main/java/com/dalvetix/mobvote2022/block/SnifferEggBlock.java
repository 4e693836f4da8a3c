/*
 * A block that turns into a sniffer on its server-side tick override: it builds a SnifferEntity
 * from the registered type, positions it at the block's integer coordinates, calls m_6863_(true)
 * on it, adds it to the level and then passes its own position and the new sniffer to m_46953_.
 * Both shape overrides return one shared SHAPE.
 */
package com.dalvetix.mobvote2022.block;

import com.dalvetix.mobvote2022.entity.SnifferEntity;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SnifferEggBlock extends Block {
    public SnifferEggBlock(BlockBehaviour.Properties pProperties) {super(pProperties);}

    /**
     * Shared by both shape overrides, so editing these six numbers changes the two shapes
     * together.
     */
    private static VoxelShape SHAPE = Block.m_49796_(2,0,2,14,16,14);

    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext){
        return SHAPE;
    }
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_213898_(pState, pLevel, pPos, pRandom);
        SnifferEntity sniffer = EntitiesRegistry.SNIFFER.get().m_20615_(pLevel);
        sniffer.m_6034_(pPos.m_123341_(),pPos.m_123342_(),pPos.m_123343_());
        sniffer.m_6863_(true);
        pLevel.m_7967_(sniffer);
        // Runs after the sniffer is added with m_7967_, so the entity handed over here already
        // exists in the level.
        pLevel.m_46953_(pPos,true,sniffer);
    }
}
