// Part of the stand-in for Minecraft (the host cannot be had here): LivingEntity as the other version's files name it. Every Forge-side
// LivingEntity is one, so these read the Forge-side state.
package net.minecraft;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class class_1309 extends Entity {
    public class_1268 field_6266 = class_1268.field_5808;

    protected class_1309(EntityType<?> type, Level level) {
        super(type, level);
    }

    private LivingEntity living() {
        return (LivingEntity) (Object) this;
    }

    public int method_6003() {
        return living().m_21256_();
    }

    public boolean method_20232() {
        return living().m_6067_();
    }

    public class_243 method_18798() {
        Vec3 v = m_20184_();
        return new class_243(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    public class_1306 method_6068() {
        // Always field_6183 in this stub, whatever the entity; Minecraft's depends on the entity.
        return class_1306.field_6183;
    }

    public boolean method_6115() {
        return living().isUsingItem();
    }

    public class_1268 method_6058() {
        return living().getUsedItemHand() == InteractionHand.MAIN_HAND ? class_1268.field_5808 : class_1268.field_5810;
    }

    public boolean method_18276() {
        return false;
    }
}
