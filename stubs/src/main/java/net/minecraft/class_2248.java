// Part of the stand-in for Minecraft (the host cannot be had here): Block as the other version's files name it; every Block is one.
package net.minecraft;

import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class class_2248 extends BlockBehaviour {
    protected class_2248(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
