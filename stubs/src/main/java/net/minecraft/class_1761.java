// Part of the stand-in for Minecraft (the host cannot be had here): a creative tab as the other version's files name it.
package net.minecraft;

public class class_1761 {
    public static final class_1761 field_7928 = new class_1761();
}
