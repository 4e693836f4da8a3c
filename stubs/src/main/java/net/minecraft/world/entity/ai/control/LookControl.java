// Part of the stand-in for Minecraft (the host cannot be had here): turns a mob's head toward where it wants to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    private Vec3 wanted;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24964_(Vec3 pos) {
        this.wanted = pos;
    }

    public void setLookAt(Entity entity) {
        // This aims at the entity's feet; Minecraft aims at its eye height.
        m_24964_(entity.position());
    }

    public void tick() {
        if (wanted != null) {
            // As the host does, the mob looks from its eyes, 0.85 of its height above its feet.
            double eyeY = mob.m_20186_() + mob.getType().getHeight() * 0.85F;
            double dx = wanted.f_82479_ - mob.m_20185_(), dy = wanted.f_82480_ - eyeY, dz = wanted.f_82481_ - mob.m_20189_();
            mob.yHeadRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            mob.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
            wanted = null;
        }
    }
}
