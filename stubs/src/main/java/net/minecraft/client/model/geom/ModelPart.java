// Part of the stand-in for Minecraft (the host cannot be had here): a baked model part.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import net.minecraft.class_630;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Rendering uses the SRG rotations; see class_630 for how the intermediary ones reach them. */
public class ModelPart extends class_630 {
    /** x, y, z: the pivot in sixteenths of a block. */
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    /** xRot, yRot, zRot in radians. */
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    /** visible. */
    public boolean f_104207_ = true;
    /** A scale of the part and its children, applied after its rotation. */
    public float f_233554_ = 1.0F;

    private final String name;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    /** A baked box in sixteenths, grown by its deformation. */
    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        /** A box with no extent on any axis is a point: it is not drawn. */
        public boolean isPoint() {
            return minX == maxX && minY == maxY && minZ == maxZ;
        }
    }

    public ModelPart(String name, List<Cube> cubes, Map<String, ModelPart> children) {
        this.name = name;
        this.cubes = List.copyOf(cubes);
        this.children = Collections.unmodifiableMap(children);
    }

    /** getChild. */
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name + " in " + this.name);
        }
        return child;
    }

    @Override
    public ModelPart method_32086(String name) {
        return m_171324_(name);
    }

    @Override
    public void method_17138(class_630 from) {
        super.method_17138(from);
        if (from instanceof ModelPart part) {
            f_104200_ = part.f_104200_;
            f_104201_ = part.f_104201_;
            f_104202_ = part.f_104202_;
        }
    }

    /**
     * render: when visible, moves to the pivot (x, y, z over 16), turns by zRot, then yRot, then
     * xRot, scales, hands each cube but a point-sized one to the consumer, then renders the
     * children, all inside one push and pop.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
                          float red, float green, float blue, float alpha) {
        if (!f_104207_) {
            return;
        }
        poseStack.m_85836_();
        Matrix4f pose = poseStack.pose();
        pose.translate(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        pose.rotateZ(f_104205_).rotateY(f_104204_).rotateX(f_104203_);
        pose.scale(f_233554_);
        for (Cube cube : cubes) {
            if (cube.isPoint()) {
                continue;
            }
            List<Vector3f> corners = new ArrayList<>(8);
            for (int i = 0; i < 8; i++) {
                Vector3f corner = new Vector3f((i & 1) == 0 ? cube.minX() : cube.maxX(),
                        (i & 2) == 0 ? cube.minY() : cube.maxY(), (i & 4) == 0 ? cube.minZ() : cube.maxZ());
                corners.add(pose.transformPosition(corner.div(16.0F)));
            }
            // Hands over the eight corners of each cube; Minecraft emits four textured, lit
            // vertices per face.
            consumer.cube(new VertexConsumer.DrawnCube(name, List.copyOf(corners), light, overlay,
                    red, green, blue, alpha));
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    /** Host: sets the position and both sets of rotations (baking uses it). */
    public void setPose(PartPose pose) {
        f_104200_ = pose.x;
        f_104201_ = pose.y;
        f_104202_ = pose.z;
        f_104203_ = field_3654 = pose.xRot;
        f_104204_ = field_3675 = pose.yRot;
        f_104205_ = field_3674 = pose.zRot;
    }

    /** Host: copies the intermediary rotations into the SRG ones, for this part and all below. */
    public void copyIntermediaryRotations() {
        f_104203_ = field_3654;
        f_104204_ = field_3675;
        f_104205_ = field_3674;
        children.values().forEach(ModelPart::copyIntermediaryRotations);
    }

    /** Host: the part's name, as its parent knows it ("root" for a layer's root). */
    public String name() {
        return name;
    }

    /** Host: the part's own cubes. */
    public List<Cube> cubes() {
        return cubes;
    }

    /** Host: the children by name, in the order they were defined. */
    public Map<String, ModelPart> children() {
        return children;
    }
}
