// Part of the stand-in for Minecraft (the host cannot be had here): a model part before baking.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeListBuilder.Box> boxes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    protected PartDefinition(List<CubeListBuilder.Box> boxes, PartPose pose) {
        this.boxes = List.copyOf(boxes);
        this.pose = pose;
    }

    /** addOrReplaceChild: returns the new child. */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = newChild(cubes.boxes(), pose);
        children.put(name, child);
        return child;
    }

    /** Host: makes a child of this definition's own kind. */
    protected PartDefinition newChild(List<CubeListBuilder.Box> boxes, PartPose pose) {
        return new PartDefinition(boxes, pose);
    }

    /** Host: the boxes of this part. */
    public List<CubeListBuilder.Box> boxes() {
        return boxes;
    }

    /** Host: the children by name, in the order they were added. */
    public Map<String, PartDefinition> children() {
        return Collections.unmodifiableMap(children);
    }

    /** Host: bakes this part and its children; each box grows by its deformation on every side. */
    public ModelPart bake(String name) {
        List<ModelPart.Cube> cubes = new ArrayList<>();
        for (CubeListBuilder.Box b : boxes) {
            float g = b.grow();
            // Only grown bounds are kept; the texture offset is dropped, unlike Minecraft, whose
            // baked cubes carry UVs.
            cubes.add(new ModelPart.Cube(b.x() - g, b.y() - g, b.z() - g,
                    b.x() + b.width() + g, b.y() + b.height() + g, b.z() + b.depth() + g));
        }
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((childName, child) -> baked.put(childName, child.bake(childName)));
        ModelPart part = new ModelPart(name, cubes, baked);
        part.setPose(pose);
        return part;
    }
}
