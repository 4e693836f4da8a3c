// Part of the stand-in for Minecraft (the host cannot be had here): an entity: position, synced data, ticking and saving.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    public Level f_19853_;
    public final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    public void m_8119_() {
        f_19797_++;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return f_19853_;
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    public BlockPos m_20183_() {
        return new BlockPos(x, y, z);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public AABB m_20191_() {
        double w = type.getWidth() / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public double m_20238_(Vec3 pos) {
        return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public void m_6034_(double px, double py, double pz) {
        this.x = px;
        this.y = py;
        this.z = pz;
    }

    public void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_7678_(double px, double py, double pz, float pYRot, float pXRot) {
        m_6034_(px, py, pz);
        this.yRot = pYRot;
        this.xRot = pXRot;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_20145_() {
        // This is always false here; Minecraft reads an invisibility flag from synced data.
        return false;
    }

    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return false;
    }

    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        // Unlike Minecraft, there is no client-side check here, and the dropped item gets no
        // default pickup delay.
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(f_19853_, x, y + yOffset, z, stack);
        f_19853_.m_7967_(item);
        return item;
    }

    public InteractionResult m_7111_(Player pPlayer, Vec3 pVec, InteractionHand pHand) {
        return InteractionResult.PASS;
    }

    public BlockState m_20075_() {
        return f_19853_.m_8055_(m_20183_());
    }

    public boolean m_6067_() {
        return false;
    }

    protected void m_7380_(CompoundTag pCompound) {
    }

    protected void m_7378_(CompoundTag pCompound) {
    }

    /**
     * Saves the entity as the host writes it into a chunk, without its type id.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // These keys differ from Minecraft, which stores position and rotation as Pos and Rotation
        // lists and saves motion and much more besides.
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        tag.putFloat("YRot", yRot);
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7678_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.getFloat("YRot"), 0);
        m_7378_(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type + " at " + position() + "]";
    }
}
