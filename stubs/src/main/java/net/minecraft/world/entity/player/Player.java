// Part of the stand-in for Minecraft (the host cannot be had here): a player: uses its hands on entities and hits them.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    /**
     * Uses a hand on an entity, as the host does for a right click: interactAt first, then interact.
     */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = entity.m_7111_(this, entity.position().subtract(position()), hand);
        if (result == InteractionResult.PASS && entity instanceof Mob mob) {
            result = mob.interact(this, hand);
        }
        return result;
    }

    /**
     * Damage is passed in; the host works it out from attributes, enchantments and cooldown.
     */
    public void attack(Entity target, float damage) {
        target.m_6469_(DamageSource.playerAttack(this), damage);
    }
}
