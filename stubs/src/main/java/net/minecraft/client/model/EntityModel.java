// Part of the stand-in for Minecraft (the host cannot be had here): the base of entity models.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    /** riding. */
    public boolean f_102609_;
    /** Host: set by the renderer from the entity's isBaby. */
    public boolean young;
    /** Host: the attack swing progress, 0 unless set. */
    public float attackTime;

    /**
     * young starts false here; Minecraft's field starts true.
     */
    protected EntityModel() {
    }

    /** setupAnim. */
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                 float netHeadYaw, float headPitch);

    /** renderToBuffer. */
    public abstract void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
                                 float red, float green, float blue, float alpha);
}
