// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary name of ModelPart.
package net.minecraft;

/**
 * Every instance is a {@link net.minecraft.client.model.geom.ModelPart}. The rotation sync: the
 * intermediary rotations below are where intermediary-named code (RascalModel) reads and writes,
 * ModelPart's f_104203_/f_104204_/f_104205_ are what Forge-named code writes and what rendering
 * uses. Baking sets both from the part's pose; class_572's m_6973_ bridge, after method_2819,
 * copies these values into the SRG fields of every part of its tree. Nothing else syncs them.
 */
public abstract class class_630 {
    /** Pitch (x rotation). */
    public float field_3654;
    /** Yaw (y rotation). */
    public float field_3675;
    /** Roll (z rotation). */
    public float field_3674;

    /** getChild. */
    public abstract class_630 method_32086(String name);

    /** copyTransform: takes the other part's rotation (ModelPart adds its position). */
    public void method_17138(class_630 from) {
        this.field_3654 = from.field_3654;
        this.field_3675 = from.field_3675;
        this.field_3674 = from.field_3674;
    }
}
