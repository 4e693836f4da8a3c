/*
 * Sends a tuff golem after the closest ItemEntity and then back to its statue position. m_8036_
 * searches the golem's bounding box passed through m_82400_(16.0D) and returns true only when
 * getHoldingItem().m_41619_() holds and an item was found. m_8037_ paths to the item while m_6084_
 * is true for it; within squared distance 2 it stores a copy of the item's stack and calls
 * m_146870_ on it. Once m_6084_ is false, m_8037_ paths back to the statue position. m_8045_ stays
 * true until the item fails m_6084_ and the golem's block equals the statue position.
 */
package com.dalvetix.mobvote2022.entity.ai;

import com.dalvetix.mobvote2022.entity.TuffGolemEntity;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class PickupItemGoal extends Goal {
    private static final Predicate<Entity> VALID_ITEM = (entity) -> entity instanceof ItemEntity;

    private final TuffGolemEntity tuffGolem;
    private final Level world;
    /**
     * This is set by m_8036_ and read without a null check by m_8037_ and m_8045_, which rely on
     * it being non-null there.
     */
    private ItemEntity targetItem;

    public PickupItemGoal(TuffGolemEntity tuffGolemEntity) {
        this.tuffGolem = tuffGolemEntity;
        this.world = tuffGolemEntity.m_9236_();
    }

    @Override
    public void m_8037_() {
        tuffGolem.setActive(true);
        // Once the item fails m_6084_, including right after the golem has taken it, the else
        // branch walks the golem back.
        if (targetItem.m_6084_()) {
            Path path = tuffGolem.m_21573_().m_6570_(targetItem, 0);
            tuffGolem.m_21573_().m_26536_(path, 2.0);
            if (tuffGolem.m_20280_(targetItem) < 2.0) {
                tuffGolem.setHoldingItem(targetItem.m_32055_().m_41777_());
                targetItem.m_146870_();
            }
        } else {
            Path path = tuffGolem.m_21573_().m_7864_(tuffGolem.getStatuePos(), 0);
            tuffGolem.m_21573_().m_26536_(path, 2.0);
            Vec3 statuePos = Vec3.m_82512_(tuffGolem.getStatuePos());
            // Within squared distance 2 of the statue block's centre, m_146884_ is given that
            // centre and setActive(false) is called, so the golem's block then matches the one
            // m_8045_ checks.
            if (tuffGolem.m_20238_(statuePos) < 2) {
                tuffGolem.m_146884_(statuePos);
                tuffGolem.setActive(false);
            }
        }
    }


    @Override
    public boolean m_8045_() {
        System.out.println(tuffGolem.getStatuePos());
        return targetItem.m_6084_() || (!targetItem.m_6084_() && !tuffGolem.m_20183_().equals(tuffGolem.getStatuePos()));
    }


    @Override
    public boolean m_8036_() {
        tuffGolem.setStatuePos(tuffGolem.getStatuePos());
        targetItem = getClosestEntity(ItemEntity.class, VALID_ITEM, tuffGolem, tuffGolem.m_20185_(), tuffGolem.m_20186_(), tuffGolem.m_20189_(), tuffGolem.m_20191_().m_82400_(16.0D));
        return tuffGolem.getHoldingItem().m_41619_() && targetItem != null;
    }

    @Nullable
    public <T extends Entity> T getClosestEntity(Class<? extends T> entityClass, Predicate predicate, @Nullable LivingEntity entity, double x, double y, double z, AABB box) {
        // Gets the entities of entityClass in box that pass the predicate from entity.f_19853_ and
        // hands that list to the overload below.
        return (T) this.getClosestEntity(entity.f_19853_.m_6443_(entityClass, box, predicate), entity, x, y, z);
    }

    @Nullable
    public <T extends Entity> T getClosestEntity(List<? extends T> entityList, @Nullable LivingEntity entity, double x, double y, double z) {
        // Distances come from m_20275_ against the given x, y and z, not against the entity
        // itself.
        double closestDistance = -1.0D;
        T closest = null;

        for (T candidate : entityList) {
            double distance = candidate.m_20275_(x, y, z);
            // A closestDistance of -1 marks that none has been seen yet. The first item is taken,
            // then only strictly closer ones, so ties keep the earlier entry. An empty list gives
            // null.
            if (closestDistance == -1.0D || distance < closestDistance) {
                closestDistance = distance;
                closest = candidate;
            }
        }

        return closest;
    }


}
