/*
 * An animal that floats, breeds, follows tempting items, digs through DigFindSeedsGoal, strolls,
 * looks around and sleeps through SleepGoal, with the timestamps and flags those goals use kept in
 * synced data. Each tick raises the synced TICK_AGE by one. When TICK_AGE modulo sniffingDelay
 * equals 12 a sniff sound plays, and getSniffingTime turns the same cycle into a value that can
 * exceed 1 during its first 25 ticks. The inner look-around goal adds a check that the dozing flag
 * is clear.
 */
package com.dalvetix.mobvote2022.entity;

import com.dalvetix.mobvote2022.entity.ai.DigFindSeedsGoal;
import com.dalvetix.mobvote2022.entity.ai.SleepGoal;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;
import com.dalvetix.mobvote2022.sound.SoundsRegistry;
import com.dalvetix.mobvote2022.utils.ZainMath;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SnifferEntity extends Animal {
    private static final EntityDataAccessor<Integer> LAST_SLEEP_TIME = SynchedEntityData.m_135353_(SnifferEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DOZING = SynchedEntityData.m_135353_(SnifferEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> LAST_DIG_TIME = SynchedEntityData.m_135353_(SnifferEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DIGGING = SynchedEntityData.m_135353_(SnifferEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> TICK_AGE = SynchedEntityData.m_135353_(SnifferEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Length in ticks of one sniff cycle, measured against TICK_AGE; the constructor replaces the
     * 400 with a rolled value.
     */
    private int sniffingDelay = 400;
    /**
     * The tick in which the model last sent the digging effect.
     */
    public int lastDigEffectTick = -1;

    public SnifferEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 50);
        // A plain field outside synced data, so the client and server instances each roll their
        // own delay and their sniff cycles can differ.
        this.sniffingDelay = this.f_19796_.m_188503_(300) + 100;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(LAST_SLEEP_TIME, 0);
        this.f_19804_.m_135372_(DOZING, false);
        this.f_19804_.m_135372_(LAST_DIG_TIME, 0);
        this.f_19804_.m_135372_(DIGGING, false);
        // All five entries start at 0 or false, so the last sleep and dig times read 0 until their
        // setters are called.
        this.f_19804_.m_135372_(TICK_AGE, 0);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, Ingredient.m_204132_(ItemTags.f_13149_), false));
        this.f_21345_.m_25352_(4, new DigFindSeedsGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new SnifferEntity.SnifferLookAroundGoal(this));
        this.f_21345_.m_25352_(8, new SleepGoal(this));

    }

    public static AttributeSupplier.Builder createSnifferAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.2f);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        this.setTickAge(this.getTickAge() + 1);

        // With sniffingDelay 200 the sound plays at TICK_AGE 12, 212, 412 and so on; a reroll in
        // getSniffingTime shifts these points, because the modulo then uses the new delay.
        if (this.getTickAge() % sniffingDelay == 12) {
            this.m_9236_().m_5594_(null, this.m_20183_(), SoundsRegistry.SNIFF_1.get(), SoundSource.NEUTRAL, 8.0F, 1.0F);
        }
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Neither parent's data is used; the offspring is simply a new entity of the registered
        // sniffer type created in pLevel.
        return EntitiesRegistry.SNIFFER.get().m_20615_(pLevel);
    }

    public int getLastSleepTime() {
        return this.m_20088_().m_135370_(LAST_SLEEP_TIME);
    }

    public void setLastSleepTime(int tick) {
        this.m_20088_().m_135381_(LAST_SLEEP_TIME, tick);
    }

    public void setDozing(boolean dozing) {
        this.m_20088_().m_135381_(DOZING, dozing);
    }

    public boolean isDozing() {
        return this.m_20088_().m_135370_(DOZING);
    }

    public int getLastDigTime() {
        return this.m_20088_().m_135370_(LAST_DIG_TIME);
    }

    public void setLastDigTime(int tick) {
        this.m_20088_().m_135381_(LAST_DIG_TIME, tick);
    }

    public void setDigging(boolean digging) {
        this.m_20088_().m_135381_(DIGGING, digging);
    }

    public boolean isDigging() {
        return this.m_20088_().m_135370_(DIGGING);
    }

    public void setTickAge(int tick) {
        this.m_20088_().m_135381_(TICK_AGE, tick);
    }

    public int getTickAge() {
        return this.m_20088_().m_135370_(TICK_AGE);
    }

    public float getSniffingTime() {
        // Once the cycle is past tick 25, a result of f_19796_.m_188501_() below 0.0005 rerolls
        // the delay the same way the constructor does. This getter therefore changes state, and
        // how often it is called changes how often rerolls happen.
        if (this.getTickAge() % this.sniffingDelay > 25) {
            this.sniffingDelay = f_19796_.m_188501_() < 0.0005 ? this.f_19796_.m_188503_(300) + 100 : this.sniffingDelay;
        }
        // During the first 25 ticks of each cycle the result is (sin(m)+1)/1.8, raised to 1 if
        // smaller, where m is the phase mapped by ZainMath.map_p5. Since sin(m)+1 is at most 2,
        // the value lies between 1 and about 1.111. For example, sin(m)=1 gives 2/1.8 ≈ 1.111,
        // while sin(m)=0.5 gives 0.833, which is clamped to 1. At every other tick the result is
        // exactly 1.
        return this.getTickAge() % this.sniffingDelay < 25 ? (float) ((Math.sin(ZainMath.map_p5(this.getTickAge() % this.sniffingDelay, 0, 25, 0, Math.PI)) + 1) / 1.8 < 1 ? 1 : (Math.sin(ZainMath.map_p5(this.getTickAge() % this.sniffingDelay, 0, 25, 0, Math.PI)) + 1) / 1.8) : 1;
    }

    /**
     * A non-static inner class, so it can read the enclosing sniffer's dozing flag; both
     * overridden checks also require isDozing() to be false.
     */
    private class SnifferLookAroundGoal extends RandomLookAroundGoal {
        public SnifferLookAroundGoal(SnifferEntity pMob) {
            super(pMob);
        }

        public boolean m_8045_() {
            return super.m_8045_() && !SnifferEntity.this.isDozing();
        }

        public boolean m_8036_() {
            return super.m_8036_() && !SnifferEntity.this.isDozing();
        }
    }
}
