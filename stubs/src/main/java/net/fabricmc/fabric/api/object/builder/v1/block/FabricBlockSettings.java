// Part of the stand-in for the Fabric API (the host cannot be had here): block settings.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_2248;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FabricBlockSettings extends BlockBehaviour.Properties {
    private FabricBlockSettings(BlockBehaviour.Properties from) {
        super(from.material());
        copyFrom(from);
    }

    public static FabricBlockSettings method_9630(class_2248 block) {
        return new FabricBlockSettings(block.properties());
    }

    public FabricBlockSettings method_22488() {
        this.occlusion = false;
        return this;
    }
}
