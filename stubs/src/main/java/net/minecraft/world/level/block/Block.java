// Part of the stand-in for Minecraft (the host cannot be had here): a block. Each block has one state; its id is its place in creation order.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends class_2248 {
    private static final List<BlockState> STATES = new ArrayList<>();
    private static final VoxelShape FULL = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        STATES.add(defaultState);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public static int m_49956_(BlockState state) {
        return state == null ? 0 : STATES.indexOf(state);
    }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16));
    }

    /**
     * Both shape methods give the full cube for every block, air included; in Minecraft air's
     * shape is empty.
     */
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return FULL;
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return FULL;
    }

    public boolean isRandomlyTicking(BlockState pState) {
        return properties.isRandomlyTicking();
    }

    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
    }

    public void onPlace(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState) {
    }

    @Override
    public String toString() {
        // Gives the bare registry key, such as minecraft:dirt, while Minecraft wraps it as
        // Block{...}.
        return String.valueOf(ForgeRegistries.BLOCKS.getKey(this));
    }
}
