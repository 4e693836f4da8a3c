/*
 * A golem tied to a stored statue position that carries at most one item stack, exchanged with
 * players through interaction. PickupItemGoal is built with this entity. The wander goal runs only
 * while the held stack is non-empty, and the return goal paths back to the statue position and
 * places the golem there when it ends. Both inner goals set the synced active flag when they begin
 * and clear it in m_8041_. The held item, statue position and color are written to NBT and read
 * back.
 */
package com.dalvetix.mobvote2022.entity;

import com.dalvetix.mobvote2022.entity.ai.PickupItemGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class TuffGolemEntity extends PathfinderMob {
    /**
     * All four values are synced entity data, so the client sees the held stack, the active flag,
     * the statue position and the color as the server sets them.
     */
    private static final EntityDataAccessor<ItemStack> HOLDING_ITEM = SynchedEntityData.m_135353_(TuffGolemEntity.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<Boolean> GOLEM_ACTIVE = SynchedEntityData.m_135353_(TuffGolemEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<BlockPos> STATUE_POS = SynchedEntityData.m_135353_(TuffGolemEntity.class, EntityDataSerializers.f_135038_);
    private static final EntityDataAccessor<String> COLOR = SynchedEntityData.m_135353_(TuffGolemEntity.class, EntityDataSerializers.f_135030_);

    public TuffGolemEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(HOLDING_ITEM, ItemStack.f_41583_);
        this.f_19804_.m_135372_(GOLEM_ACTIVE, false);
        // STATUE_POS starts as whatever m_20183_() returns while the data is first defined; spawn
        // setup and NBT loading both overwrite it later.
        this.f_19804_.m_135372_(STATUE_POS, m_20183_());
        this.f_19804_.m_135372_(COLOR, "red");
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // The position at spawn becomes the statue position that TuffGolemReturnToPos later paths
        // back to.
        this.setStatuePos(m_20183_());
        this.m_5618_(50);
        return spawnGroupData;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // An empty stack writes no holding_item tag; the load side sets the stack only when the
        // compound it reads is non-empty, so such a golem keeps its default empty stack.
        if (!this.getHoldingItem().m_41619_()) {
            pCompound.m_128365_("holding_item", getHoldingItem().m_41739_(new CompoundTag()));
        }
        // The key is spelled statued_pos both here and in the load method; renaming it on only one
        // side would lose the saved position of existing golems.
        pCompound.m_128365_("statued_pos", NbtUtils.m_129224_(getStatuePos()));
        pCompound.m_128359_("color", this.getColor());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        CompoundTag holdingItem = pCompound.m_128469_("holding_item");

        if (!holdingItem.m_128456_()) {
            this.setHoldingItem(ItemStack.m_41712_(holdingItem));
        }

        // The position is restored only when this check with 10 passes; otherwise STATUE_POS keeps
        // its earlier value.
        if (pCompound.m_128425_("statued_pos", 10)) {
            this.setStatuePos(NbtUtils.m_129239_(pCompound.m_128469_("statued_pos")));
        }

        // Unlike the other two keys, color is set without first checking that the key exists.
        this.setColor(pCompound.m_128461_("color"));
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new PickupItemGoal(this));
        this.f_21345_.m_25352_(3, new TuffGolemWanderAroundGoal(this, 2));
        this.f_21345_.m_25352_(3, new TuffGolemReturnToPos());
    }

    public static AttributeSupplier.Builder createTuffGolemAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 0.1)
                .m_22268_(Attributes.f_22276_, 16);
    }

    public boolean m_5829_() {
        return true;
    }

    public boolean m_6094_() {
        return true;
    }

    /**
     * Overridden with an empty body, so whatever the superclass would do here with pEntity does
     * not happen for this golem.
     */
    public void m_7334_(Entity pEntity) {
    }

    /**
     * An empty-handed golem takes a copy of the player's held stack; a holding golem hands its
     * item back into an empty hand; otherwise it turns 90 degrees.
     */
    public InteractionResult m_7111_(Player pPlayer, Vec3 vec3, InteractionHand pHand) {
        // The golem stores a copy of the stack and the player's hand is then emptied, so the item
        // moves instead of being duplicated.
        if (!pPlayer.m_21120_(pHand).m_41619_() && this.getHoldingItem().m_41619_()) {
            this.setHoldingItem(pPlayer.m_21120_(pHand).m_41777_());
            pPlayer.m_21008_(pHand, ItemStack.f_41583_);
        } else if (!this.getHoldingItem().m_41619_() && pPlayer.m_21120_(pHand).m_41619_()) {
            // The golem's own stack object goes into the player's hand before the golem's slot is
            // reset to the empty stack.
            pPlayer.m_21008_(pHand, this.getHoldingItem());
            this.setHoldingItem(ItemStack.f_41583_);
        } else {
            // This branch is reached when the hand and the golem both hold something, or both are
            // empty.
            this.m_5618_(this.f_20883_ + 90);
        }

        return InteractionResult.SUCCESS;
    }

    public void setHoldingItem(ItemStack stack) {
        this.m_20088_().m_135381_(HOLDING_ITEM, stack);
    }

    public ItemStack getHoldingItem() {
        return this.m_20088_().m_135370_(HOLDING_ITEM);
    }

    public void setActive(boolean active) {
        this.m_20088_().m_135381_(GOLEM_ACTIVE, active);
    }

    public boolean isActive() {
        return this.m_20088_().m_135370_(GOLEM_ACTIVE);
    }

    public BlockPos getStatuePos() {
        return this.m_20088_().m_135370_(STATUE_POS);
    }

    public void setStatuePos(BlockPos pos) {
        this.m_20088_().m_135381_(STATUE_POS, pos);
    }

    public void setColor(String color) {
        this.m_20088_().m_135381_(COLOR, color);
    }

    public String getColor() {
        return this.m_20088_().m_135370_(COLOR);
    }

    private class TuffGolemWanderAroundGoal extends RandomStrollGoal {

        public TuffGolemWanderAroundGoal(TuffGolemEntity tuffGolemEntity, int speed) {
            super(tuffGolemEntity, speed, 2100);
        }

        /**
         * Both checks in this goal add the held-item condition, so the golem strolls only while
         * carrying something; a handover through interaction fails the next check.
         */
        public boolean m_8045_() {
            return super.m_8045_() && !TuffGolemEntity.this.getHoldingItem().m_41619_();
        }

        /**
         * Sets GOLEM_ACTIVE here and clears it in m_8041_, the same pairing TuffGolemReturnToPos
         * uses.
         */
        public void m_8056_() {
            super.m_8056_();
            TuffGolemEntity.this.setActive(true);
        }

        public void m_8041_() {
            super.m_8041_();
            TuffGolemEntity.this.setActive(false);
        }

        public boolean m_8036_() {
            return super.m_8036_() && !TuffGolemEntity.this.getHoldingItem().m_41619_();
        }
    }

    private class TuffGolemReturnToPos extends Goal {

        public void m_8056_() {
            // The path is computed only once, when the goal starts; if STATUE_POS changes while it
            // runs, the golem keeps following the old path.
            Path path = TuffGolemEntity.this.m_21573_().m_7864_(TuffGolemEntity.this.getStatuePos(), 0);
            TuffGolemEntity.this.m_21573_().m_26536_(path, 2);
            TuffGolemEntity.this.setActive(true);
        }

        public void m_8041_() {
            TuffGolemEntity.this.m_21573_().m_26573_();
            // Placing the golem at STATUE_POS makes its block position match the statue position,
            // so the m_8036_ check fails and the goal does not start again at once.
            TuffGolemEntity.this.m_146884_(Vec3.m_82512_(TuffGolemEntity.this.getStatuePos()));
            TuffGolemEntity.this.setActive(false);
        }

        public boolean m_8036_() {
            // Its navigation condition is the reverse of the one in m_8045_: the goal can begin
            // only while m_26571_() is true and continues only while it is false, and both also
            // need the golem to be off its statue position.
            return TuffGolemEntity.this.m_21573_().m_26571_() && !TuffGolemEntity.this.m_20183_().equals(TuffGolemEntity.this.getStatuePos());
        }

        public boolean m_8045_() {
            // Ends with its path, even one that stopped short, so stop can snap the golem home.
            return !TuffGolemEntity.this.m_21573_().m_26571_() && !TuffGolemEntity.this.m_20183_().equals(TuffGolemEntity.this.getStatuePos());
        }
    }
}
