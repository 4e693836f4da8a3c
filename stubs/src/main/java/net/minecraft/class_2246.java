// Part of the stand-in for Minecraft (the host cannot be had here): the vanilla blocks as the other version's files name them.
package net.minecraft;

import net.minecraft.world.level.block.Blocks;

public class class_2246 {
    public static final class_2248 field_10195 = Blocks.TURTLE_EGG;
}
