// Part of the stand-in for Minecraft (the host cannot be had here): the hand enum as the other version's files name it.
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}
