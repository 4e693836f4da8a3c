// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary name of CubeDeformation.
package net.minecraft;

import net.minecraft.client.model.geom.builders.CubeDeformation;

public class class_5605 extends CubeDeformation {
    public class_5605(float grow) {
        super(grow);
    }
}
