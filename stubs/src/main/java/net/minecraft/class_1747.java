// Part of the stand-in for Minecraft (the host cannot be had here): BlockItem as the other version's files name it.
package net.minecraft;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class class_1747 extends BlockItem {
    public class_1747(class_2248 block, Item.Properties settings) {
        super((Block) block, settings);
    }
}
