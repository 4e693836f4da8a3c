// Part of the stand-in for Minecraft (the host cannot be had here): navigation that walks a mob straight at its target at the mob's speed
// (movement speed attribute times the speed modifier, in blocks per tick).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Path path;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public Path m_7864_(BlockPos pos, int accuracy) {
        // This stub does no pathfinding: the path is just the block's centre, where Minecraft
        // searches the terrain and may return null.
        return new Path(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5), accuracy);
    }

    public Path m_26524_(double x, double y, double z, int accuracy) {
        return m_7864_(new BlockPos(x, y, z), accuracy);
    }

    public Path m_6570_(Entity entity, int accuracy) {
        return new Path(entity.position(), accuracy);
    }

    public boolean m_26536_(Path path, double speed) {
        this.path = path;
        this.speedModifier = speed;
        return path != null;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return m_26536_(m_6570_(entity, 1), speed);
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        return m_26536_(m_26524_(x, y, z, 1), speed);
    }

    public Path getPath() {
        return path;
    }

    public void m_26573_() {
        path = null;
        // Stopping here also zeroes the mob's motion, where Minecraft's stop only drops the path.
        mob.setDeltaMovement(Vec3.ZERO);
    }

    public boolean m_26571_() {
        return path == null;
    }

    public void tick() {
        if (path == null) {
            return;
        }
        Vec3 toEnd = path.getEnd().subtract(mob.position());
        double distance = Math.sqrt(toEnd.m_82556_());
        double step = speedModifier * mob.getAttributeValue(Attributes.f_22279_);
        if (distance <= path.getAccuracy()) {
            m_26573_();
            return;
        }
        Vec3 motion = distance <= step ? toEnd : toEnd.scale(step / distance);
        mob.setDeltaMovement(motion);
        mob.m_146884_(mob.position().add(motion));
        float yRot = (float) Math.toDegrees(Math.atan2(motion.f_82481_, motion.f_82479_)) - 90.0F;
        mob.setYRot(yRot);
        mob.m_5618_(yRot);
        if (distance <= step) {
            m_26573_();
        }
    }
}
