// Part of the stand-in for the Fabric API (the host cannot be had here): item settings.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1761;
import net.minecraft.world.item.Item;

public class FabricItemSettings extends Item.Properties {
    public FabricItemSettings group(class_1761 group) {
        // Ignores the group here, unlike Fabric, which records it.
        return this;
    }

    public FabricItemSettings maxCount(int maxCount) {
        stacksTo(maxCount);
        return this;
    }
}
