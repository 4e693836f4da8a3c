// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary name of PartDefinition.
package net.minecraft;

import java.util.List;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.PartDefinition;

/** Its children are class_5610 too, so chained calls keep the intermediary type. */
public class class_5610 extends PartDefinition {
    class_5610(List<CubeListBuilder.Box> boxes, PartPose pose) {
        super(boxes, pose);
    }

    /** addChild. */
    public class_5610 method_32117(String name, class_5606 cubes, class_5603 pose) {
        return (class_5610) m_171599_(name, cubes, pose);
    }

    @Override
    protected class_5610 newChild(List<CubeListBuilder.Box> boxes, PartPose pose) {
        return new class_5610(boxes, pose);
    }
}
