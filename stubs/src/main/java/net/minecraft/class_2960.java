// Part of the stand-in for Minecraft (the host cannot be had here): ResourceLocation as the other version's files name it.
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public class class_2960 extends ResourceLocation {
    public class_2960(String namespace, String path) {
        super(namespace, path);
    }
}
