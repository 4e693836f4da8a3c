// Part of the stand-in for Minecraft (the host cannot be had here): the settings a block is made with.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    /**
     * Holds only material, random ticking and occlusion here; Minecraft's properties also carry
     * strength, sound, light level and more.
     */
    public static class Properties {
        protected Material material;
        protected boolean randomTicks;
        protected boolean occlusion = true;

        protected Properties(Material material) {
            this.material = material;
        }

        public static Properties of(Material material) {
            return new Properties(material);
        }

        public Properties randomTicks() {
            this.randomTicks = true;
            return this;
        }

        protected void copyFrom(Properties other) {
            this.material = other.material;
            this.randomTicks = other.randomTicks;
            this.occlusion = other.occlusion;
        }

        public Material material() {
            return material;
        }

        public boolean isRandomlyTicking() {
            return randomTicks;
        }
    }
}
