// Part of the stand-in for Minecraft (the host cannot be had here): a mob: goals, navigation, looking and a target.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    protected LookControl f_21365_;
    private final PathNavigation navigation;
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21365_ = new LookControl(this);
        this.navigation = new PathNavigation(this);
        this.m_8099_();
    }

    protected void m_8099_() {
    }

    public static AttributeSupplier.Builder m_21552_() {
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22279_);
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public LookControl m_21563_() {
        return f_21365_;
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    /**
     * Turns the body and head toward the entity, by at most maxYaw degrees.
     */
    public void m_21391_(Entity entity, float maxYaw, float maxPitch) {
        // maxPitch is ignored and pitch is left alone; Minecraft also turns pitch toward the
        // entity, bounded by maxPitch.
        float wanted = (float) Math.toDegrees(Math.atan2(entity.m_20189_() - m_20189_(), entity.m_20185_() - m_20185_())) - 90.0F;
        float step = Math.max(-maxYaw, Math.min(maxYaw, ((wanted - getYRot()) % 360 + 540) % 360 - 180));
        setYRot(getYRot() + step);
        yHeadRot = getYRot();
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, SpawnGroupData pSpawnData, CompoundTag pDataTag) {
        // Returns the data unchanged; Minecraft also rolls a follow-range bonus and handedness
        // here.
        return pSpawnData;
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return mobInteract(player, hand);
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Override
    protected void aiStep() {
        f_21345_.tick();
        navigation.tick();
        f_21365_.tick();
    }
}
