// Part of the stand-in for Minecraft (the host cannot be had here): what a block is made of.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76296_ = new Material("air");
    public static final Material STONE = new Material("stone");
    public static final Material WOOL = new Material("wool");
    public static final Material VEGETABLE = new Material("vegetable");
    public static final Material EGG = new Material("egg");
    private final String name;

    public Material(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
