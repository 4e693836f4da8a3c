/*
 * Defines a mob whose item use is steered by a synced role string, with a synced game time kept
 * alongside it. HideAndSeekGoal is built with this entity and can reach both values through the
 * public getters and setters. The two priority-0 item goals test the role against "running_away"
 * together with m_20145_, and a player who damages the rascal takes damage back before the hit
 * itself is applied.
 */
package com.dalvetix.mobvote2022.entity;

import com.dalvetix.mobvote2022.entity.ai.HideAndSeekGoal;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.UseItemGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

public class RascalEntity extends PathfinderMob {
    private static final EntityDataAccessor<Integer> LAST_GAME_TIME = SynchedEntityData.m_135353_(RascalEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<String> ROLE = SynchedEntityData.m_135353_(RascalEntity.class, EntityDataSerializers.f_135030_);

    public RascalEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 50);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(LAST_GAME_TIME,-1200);
        this.f_19804_.m_135372_(ROLE,"");
    }

    protected void m_8099_() {

        // The two item goals have opposite conditions: this one needs the role "running_away" with
        // m_20145_ false, the next needs any other role with m_20145_ true, so no single state
        // satisfies both.
        this.f_21345_.m_25352_(0, new UseItemGoal<>(this, PotionUtils.m_43549_(new ItemStack(Items.f_42589_),Potions.f_43605_), SoundEvents.f_215670_, (mob) -> {
            return this.getRole().equals("running_away") && !mob.m_20145_();
        }));

        this.f_21345_.m_25352_(0, new UseItemGoal<>(this, new ItemStack(Items.f_42455_), SoundEvents.f_215671_, (mob) -> {
            return !this.getRole().equals("running_away") && mob.m_20145_();
        }));

        // Stroll speed modifier 3.0 is three times the 1.0 the sniffer uses, applied on top of the
        // 0.1 movement attribute set below.
        this.f_21345_.m_25352_(4, (new WaterAvoidingRandomStrollGoal(this, 3.0D)));

        this.f_21345_.m_25352_(5, new HideAndSeekGoal(this));

        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 4.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createRascalAttributes(){
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_,0.1)
                .m_22268_(Attributes.f_22276_,16);
    }

    // Players hitting the rascal take some damage back.
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // The 2 damage uses a source built from this rascal and its result is ignored; super then
        // applies the original hit whether or not the player was hurt.
        if (pSource.m_7639_() instanceof Player){
            pSource.m_7639_().m_6469_(DamageSource.m_19370_(this),2);
        }
        return super.m_6469_(pSource, pAmount);
    }

    public int getLastGameTime(){
        return this.m_20088_().m_135370_(LAST_GAME_TIME);
    }

    public void setLastGameTime(int tick){
        this.m_20088_().m_135381_(LAST_GAME_TIME,tick);
    }

    public String getRole(){
        return this.m_20088_().m_135370_(ROLE);
    }

    /**
     * The item goals compare with equals, so only the exact string "running_away", case included,
     * counts as running away.
     */
    public void setRole(String role){
        this.m_20088_().m_135381_(ROLE,role);
    }
}
